/*
 * Converts between a list of strings and one comma-separated string. encode escapes each element
 * and joins them with commas; decode splits on unescaped commas and undoes the escaping. For
 * example, ["a,b","c"] encodes to "a\,b,c" and decodes back to the same list.
 */
package app.session.data;

import converter.TypeConverter;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListStringConverter implements TypeConverter {
    private static final Regex SPLIT_PATTERN;
    public static final ListStringConverter Companion = new ListStringConverter();

    private ListStringConverter() {
    }

    /**
     * Backslashes are replaced first so the backslash added before each comma is not rewritten
     * again; e.g. "x\" becomes "x\/\" and "a,b" becomes "a\,b".
     */
    private final String escapeCommas(String value) {
        value = StringsKt.replace$default(value, "\\", "\\/\\", false, 4, (Object) null);
        value = StringsKt.replace$default(value, ",", "\\,", false, 4, (Object) null);
        return value;
    }

    /**
     * Undoes escapeCommas in reverse order; e.g. an original "\," was encoded as "\/\\,", which
     * the first step turns into "\/\," and the second into "\,".
     */
    private final String unescapeCommas(String value) {
        value = StringsKt.replace$default(value, "\\,", ",", false, 4, (Object) null);
        value = StringsKt.replace$default(value, "\\/\\", "\\", false, 4, (Object) null);
        return value;
    }

    @Override
    public Object decode(Object value) {
        return splitToList((String) value);
    }

    @Override
    public Object encode(Object list) {
        return joinToString((List) list);
    }

    public String joinToString(List list) {
        return CollectionsKt.joinToString$default(list, ",", (CharSequence) null, (CharSequence) null, 0, (CharSequence) null, new EscapeSpecialCharactersFunction(this), 30, (Object) null);
    }

    public List splitToList(String value) {
        List result;
        // An empty string decodes to an empty list, not to a list with one empty element.
        if (value.length() == 0) {
            result = CollectionsKt.emptyList();
        } else {
            // The pattern's second alternative covers elements ending in a backslash: "a\" encodes
            // to "a\/\", so in "a\/\,b" the comma follows a backslash yet still splits.
            List parts = SPLIT_PATTERN.split(value, 0);
            Collection unescapedParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            Iterator iterator = parts.iterator();

            while (iterator.hasNext()) {
                String part = (String) iterator.next();
                unescapedParts.add(unescapeCommas(part));
            }

            result = (List) unescapedParts;
        }

        return result;
    }

    static {
        // splits on commas not escaped with a backslash, and on commas following an escaped backslash
        SPLIT_PATTERN = new Regex("((?<!\\\\),)|((?<=\\\\/\\\\),)");
    }

    /**
     * Static entry point that EscapeSpecialCharactersFunction calls with the receiver it holds.
     */
    public static final String escapeSpecialCharacters(ListStringConverter converter, String value) {
        return converter.escapeCommas(value);
    }
}
