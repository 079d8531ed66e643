/*
 * Value type pairing a Locale with its display description, compared by both fields.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class Language {
	public final Locale locale;
	public final String description;

	public Language(String description, Locale locale) {
		super();
		this.locale = locale;
		this.description = description;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof Language)) {
			return false;
		}
		// Compares locale first, then description, each null-safe through Intrinsics.areEqual.
		if(!Intrinsics.areEqual(this.locale, ((Language)other).locale)) {
			return false;
		}
		return Intrinsics.areEqual(this.description, ((Language)other).description);
	}

	@Override
	public final int hashCode() {
		// Combines both fields as description hash plus 31 times locale hash, consistent with
		// equals.
		return this.description.hashCode() + this.locale.hashCode() * 0x1F;
	}

	@Override
	public final String toString() {
		return "Language(locale=" + this.locale + ", description=" + this.description + ")";
	}
}
