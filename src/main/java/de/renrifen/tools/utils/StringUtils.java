package de.renrifen.tools.utils;

import java.util.List;

/**
 * Static string helpers that accept null inputs, except where a method states otherwise.
 */
public class StringUtils {

    // Empty checks
    // -----------------------------------------------------------------------
    /**
     * Checks if a CharSequence is empty ("") or null.
     *
     * @param cs  the CharSequence to check
     * @return {@code true} if the CharSequence is empty or null
     */
    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * Checks if a CharSequence is not empty ("") and not null.
     *
     * @param cs  the CharSequence to check
     * @return {@code true} if the CharSequence is not empty and not null
     */
    public static boolean isNotEmpty(final CharSequence cs) {
        return !isEmpty(cs);
    }

    /**
     * Check if String is null, empty or whitespace only
     * @param str String to check
     * @return True or false
     */
    public static boolean isBlank(final CharSequence str) {
        int strLen;
        // strLen is assigned inside the condition and is only read after the null check has
        // passed. Both null and "" count as blank.
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            // Each UTF-16 char is tested on its own, and the first non-whitespace char ends the
            // scan.
            if (Character.isWhitespace(str.charAt(i)) == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * <p>Checks if String is NOT blank (has non-whitespace characters)</p>
     * @param str String to check
     * @return True or false
     */
    public static boolean isNotBlank(final CharSequence str) {
        return !StringUtils.isBlank(str);
    }


    /**
     * True/false check for string equalities
     * @param a String a
     * @param b String b
     * @return True or false
     */
    public static boolean equals(final String a, final String b) {
        // In case string A and B are null
        if (a == null && b == null){
            return true;
        }

        // If 1 of the strings is null but not both
        if (a == null || b == null){
            return false;
        }
        // Strings of different lengths are rejected before String.equals is called. The result is
        // the same as a.equals(b).
        if (a.length() != b.length()) {
            return false;
        }
        return a.equals(b);
    }

    /**
     * Convert first character of string to title case
     */
    public static String capitalize(String text) {
        // A null or "" input is returned unchanged.
        if (text == null || text.length() == 0) {
            return text;
        }
        int strLen = text.length();
        // codePointAt reads a surrogate pair as one code point, so a supplementary first letter is
        // title-cased as a whole.
        int firstCodepoint = text.codePointAt(0);
        int newCodePoint = Character.toTitleCase(firstCodepoint);
        // If the first letter is already in title case, the same instance is returned without a
        // copy.
        if (firstCodepoint == newCodePoint) {
            return text;
        }

        // The array is sized by char count. Code points never outnumber chars, so outOffset cannot
        // overflow and it marks the used length. For a surrogate pair followed by "b", the array
        // has length 3 and 2 slots are used.
        int newCodePoints[] = new int[strLen];
        int outOffset = 0;
        newCodePoints[outOffset++] = newCodePoint;
        for (int inOffset = Character.charCount(firstCodepoint); inOffset < strLen; ) {
            int codePoint = text.codePointAt(inOffset);
            newCodePoints[outOffset++] = codePoint;
            inOffset += Character.charCount(codePoint);

        }
        return new String(newCodePoints, 0, outOffset);
    }

    /**
     * A null list returns null and an empty list returns "". A single element is returned as is,
     * even if it is null. The separator goes only between elements, so ["a","b","c"] joined with
     * "," gives "a,b,c". With two or more elements, concat throws on a null element or a null
     * separator.
     */
    public static String join(List<String> array, String separatore){
        String result = "";
        if (array == null){
            return null;
        }

        if (array.size() == 1){
            return array.get(0);
        }

        for(int i = 0; i < array.size(); i++){
            if (i < array.size() - 1){
                result = result.concat(array.get(i).concat(separatore));
            }else {
                result = result.concat(array.get(i));
            }
        }
        return result;
    }

    public static final int INDEX_NOT_FOUND = -1;

    /**
     * <p>Counts how many times the substring appears in the larger string.</p>
     *
     * <p>A {@code null} or empty ("") String input returns {@code 0}.</p>
     *
     * <pre>
     * StringUtils.countMatches(null, *)       = 0
     * StringUtils.countMatches("", *)         = 0
     * StringUtils.countMatches("abba", null)  = 0
     * StringUtils.countMatches("abba", "")    = 0
     * StringUtils.countMatches("abba", "a")   = 2
     * StringUtils.countMatches("abba", "ab")  = 1
     * StringUtils.countMatches("abba", "xxx") = 0
     * </pre>
     *
     * @param str  the CharSequence to check, may be null
     * @param sub  the substring to count, may be null
     * @return the number of occurrences, 0 if either CharSequence is {@code null}
     */
    public static int countMatches(final CharSequence str, final CharSequence sub) {
        if (isEmpty(str) || isEmpty(sub)) {
            return 0;
        }
        int count = 0;
        int idx = 0;
        // Each search restarts past the whole match, so overlapping matches are not counted: "aaa"
        // with "aa" gives 1.
        while ((idx = indexOf(str, sub, idx)) != INDEX_NOT_FOUND) {
            count++;
            idx += sub.length();
        }
        return count;
    }

    /**
     * <p>Finds the first index within a CharSequence.</p>
     * <p>This method uses {@link String#indexOf(String, int)}.</p>
     *
     * @param seq  the CharSequence to check, must not be null
     * @param searchSeq  the CharSequence to find, must not be null
     * @param startPos  the start position, negative treated as zero
     * @return the first index of the search CharSequence, -1 if no match
     */
    private static int indexOf(final CharSequence seq, final CharSequence searchSeq, final int startPos) {
        // String.indexOf treats a negative startPos as zero.
        return seq.toString().indexOf(searchSeq.toString(), startPos);
    }
}
