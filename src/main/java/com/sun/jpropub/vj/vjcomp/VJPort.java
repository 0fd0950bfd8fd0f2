package com.sun.jpropub.vj.vjcomp;

import com.sun.jpropub.vj.vjcomp.util.VJInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJOutputTransfer;

import java.io.Serializable;
import java.util.Vector;

/**
 * A component's port. An output port sends messages, converted by its output transfer, to the
 * input ports joined to it; each of those converts the message by its input transfer and hands
 * it to its owner's receiveMessage with its own index.
 */
public class VJPort implements Serializable {
	private VJComponent owner;
	private VJInputTransfer inputTransfer;
	private VJOutputTransfer outputTransfer;
	/**
	 * These are the joined input ports in connect order. A port joined twice gets each message
	 * twice.
	 */
	private Vector connections = new Vector();

	public VJPort(VJComponent owner, VJInputTransfer t) {
		this.owner = owner;
		inputTransfer = t;
	}

	public VJPort(VJComponent owner, VJOutputTransfer t) {
		this.owner = owner;
		outputTransfer = t;
	}

	public VJOutputTransfer getOutputTransferObject() {
		return outputTransfer;
	}

	/**
	 * Joins this output port to an input port.
	 */
	public void connect(VJPort inputPort) {
		connections.addElement(inputPort);
	}

	public void sendMessage(Object msg) {
		// Only an output port may send, since an input port's output transfer is null. The
		// conversion happens once for all connections.
		Object out = outputTransfer.transfer(msg);
		for (int i = 0; i < connections.size(); i++) {
			VJPort p = (VJPort) connections.elementAt(i);
			// The index is looked up on every message, so it follows ports inserted ahead of this
			// one.
			p.owner.receiveMessage(p.inputTransfer.transfer(out), p.owner.indexOfPort(p));
		}
	}
}
