package com.sylarix.sinoiaci.util;

/**
 * Key generator of the platform exchange tables (PrpJLog.ID): a random (version 4) UUID written as
 * 32 hexadecimal digits, without dashes.
 */
public class UUID {

    public static String generate() {
        // Dropping the four dashes turns the 36-character form into 32 hex digits.
        return java.util.UUID.randomUUID().toString().replace("-", "");
    }
}
