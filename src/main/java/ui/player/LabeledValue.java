/*
 * Immutable record of a name, a description, an index and flags, plus two shared IntKey constants
 * built once in the static initializer from 17 and 18.
 */
package ui.player;

import keys.IntKey;

public final class LabeledValue {
	public static final IntKey DEFAULT_KEY;
	
	public static final IntKey ALT_KEY;
	public final int index;
	public final int flags;
	public final String name;
	public final String description;
	
	public LabeledValue(final String name, final String description, final int index, final int flags) {
		this.index = index;
		this.flags = flags;
		this.name = name;
		this.description = description;
	}
	
	static {
		DEFAULT_KEY = new IntKey(17);
		ALT_KEY = new IntKey(18);
	}
}
