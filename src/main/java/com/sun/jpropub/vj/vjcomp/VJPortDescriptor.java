package com.sun.jpropub.vj.vjcomp;

import java.beans.FeatureDescriptor;

/**
 * Describes one port of a component.
 */
public class VJPortDescriptor extends FeatureDescriptor {
}
