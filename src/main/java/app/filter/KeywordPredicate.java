package app.filter;

import com.calvovel.multicast.ui.features.devicepush.platforminfo.LivePlatform;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The keyword test of a list search, chosen by kind. Kind 0: a push platform whose name contains
 * the keyword, in any case.
 */
public final class KeywordPredicate implements Function1<Object, Boolean> {
    public final int kind;
    public final String keyword;

    public KeywordPredicate(int kind, String keyword) {
        this.kind = kind;
        this.keyword = keyword;
    }

    @Override
    public Boolean invoke(Object item) {
        return StringsKt.contains(((LivePlatform) item).platformName, keyword, true);
    }
}
