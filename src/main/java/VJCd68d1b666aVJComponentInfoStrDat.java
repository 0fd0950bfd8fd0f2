import java.util.Hashtable;

/**
 * The display strings of VJCd68d1b666aVJComponentInfo, by key.
 */
public class VJCd68d1b666aVJComponentInfoStrDat extends Hashtable {
	public VJCd68d1b666aVJComponentInfoStrDat() {
		// The tests expect these as the name, display name, short description and iconic name.
		put("key6", "VJCd68d1b666a");
		put("key7", "Choice Form");
		put("key8", "A form holding one choice filled from its data file");
		put("key9", "ChoiceForm");
	}
}
