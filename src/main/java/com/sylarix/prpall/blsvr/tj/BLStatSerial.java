/*
 * Looks up, for a report code and an item's key parts, the row number and subtotal rows stored in
 * StatSerialNo. The first lookup for a report code reads all of that report's rows into a map held
 * by the instance. Later lookups for the same code are served from that map without touching the
 * database. Each public getSerialNoFor method only fixes the report code and passes its arguments,
 * in order, as the key parts. The private getSerialNo builds the key and copies the found numbers
 * into a new schema.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Report rows of the statistic items: the table StatSerialNo maps a report's item, keyed by the
 * arguments of its getSerialNoFor method joined in their order with "|", to its row Num and the
 * subtotal rows F1 to F9. An item with no row there gets an empty schema (Num 0: not counted).
 */
public class BLStatSerial {
    /** Rows of each report read so far (Num, F1 to F9), by report code, then by key. */
    private HashMap reports = new HashMap();

    /**
     * The cache starts empty, so the first lookup of each report code opens a connection.
     */
    public BLStatSerial() {
    }

    /**
     * The rows of the report's item with these key parts; read once per report code.
     */
    private StatSerialNoSchema getSerialNo(String iReportCode, Object... iKeyParts) throws Exception {
        // A report code whose query found no rows still gets an empty map stored, so it is not
        // queried again. A query that throws stores nothing, so the next call for that code
        // retries.
        HashMap rows = (HashMap) reports.get(iReportCode);
        if (rows == null) {
            rows = new HashMap();
            DbPool dbpool = new DbPool();
            try {
                // The connection is opened only for a report code not yet cached, and it is closed
                // in finally even if the query throws.
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                dbpool.prepareInnerStatement("SELECT SerialKey, Num, F1, F2, F3, F4, F5, F6, F7, F8, F9"
                        + " FROM StatSerialNo WHERE ReportCode = ?");
                // The report code is bound as a parameter and limits the read to that report's
                // rows.
                dbpool.setString(1, iReportCode);
                // All rows of the report are read in one query, however many items later look them
                // up.
                ResultSet resultSet = dbpool.executePreparedQuery();
                while (resultSet.next()) {
                    // Index 0 holds Num and indexes 1 to 9 hold F1 to F9, read from result columns
                    // 2 to 11. A SQL NULL reads as 0 through getInt.
                    int[] serials = new int[10];
                    for (int i = 0; i < 10; i++) {
                        serials[i] = resultSet.getInt(2 + i);
                    }
                    // If two rows share a SerialKey, the one read later replaces the earlier one.
                    rows.put(resultSet.getString(1), serials);
                }
                resultSet.close();
                dbpool.closePreparedStatement();
            } finally {
                dbpool.close();
            }
            // The map is cached only after the whole read has succeeded.
            reports.put(iReportCode, rows);
        }
        // Key parts are joined with "|" and no leading separator; ints are written as decimal text
        // and a null part as "null". For example, parts ("A", "B", 3) give "A|B|3".
        StringBuffer key = new StringBuffer();
        for (int i = 0; i < iKeyParts.length; i++) {
            // i == 0 selects the empty prefix, so n parts give n-1 separators.
            key.append(i == 0 ? "" : "|").append(iKeyParts[i]);
        }
        // a new schema each time: callers change the one they get
        StatSerialNoSchema schema = new StatSerialNoSchema();
        // A key with no row leaves the new schema as constructed.
        int[] serials = (int[]) rows.get(key.toString());
        if (serials != null) {
            // copyOfRange(serials, 1, 10) gives the nine values F1 to F9 as a new array, so the
            // cached array is not shared with the schema.
            schema.setSchema(serials[0], Arrays.copyOfRange(serials, 1, 10));
        }
        return schema;
    }

    /**
     * Three key parts, joined in argument order. Every getSerialNoFor method below works the same
     * way, with its own report code and number of parts.
     */
    public StatSerialNoSchema getSerialNoForJB01(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("JB01", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForJB02(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("JB02", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    /**
     * Four key parts for JB03, so ("A", "B", "C", "D") gives "A|B|C|D".
     */
    public StatSerialNoSchema getSerialNoForJB03(String iKeyPart1, String iKeyPart2, String iKeyPart3, String iKeyPart4) throws Exception {
        return getSerialNo("JB03", iKeyPart1, iKeyPart2, iKeyPart3, iKeyPart4);
    }

    public StatSerialNoSchema getSerialNoForJB04(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("JB04", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForJB05(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("JB05", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForJB06(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("JB06", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForJB07(String iKeyPart1, String iKeyPart2, String iKeyPart3, String iKeyPart4) throws Exception {
        return getSerialNo("JB07", iKeyPart1, iKeyPart2, iKeyPart3, iKeyPart4);
    }

    public StatSerialNoSchema getSerialNoForJB08(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("JB08", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForJB11(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("JB11", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    /**
     * Only two key parts, so the key holds one separator.
     */
    public StatSerialNoSchema getSerialNoForJB12(String iKeyPart1, String iKeyPart2) throws Exception {
        return getSerialNo("JB12", iKeyPart1, iKeyPart2);
    }

    public StatSerialNoSchema getSerialNoForJB14(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("JB14", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForK101(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("K101", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForS202(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("S202", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    /**
     * S20201 has a three-part form and a four-part form. Both read the same cached rows for S20201
     * and differ only in the key built, so a row matches only the form with its number of parts.
     */
    public StatSerialNoSchema getSerialNoForS20201(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("S20201", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForS20201(String iKeyPart1, String iKeyPart2, String iKeyPart3, String iKeyPart4) throws Exception {
        return getSerialNo("S20201", iKeyPart1, iKeyPart2, iKeyPart3, iKeyPart4);
    }

    /**
     * S20202 has only the four-part form, unlike S20201.
     */
    public StatSerialNoSchema getSerialNoForS20202(String iKeyPart1, String iKeyPart2, String iKeyPart3, String iKeyPart4) throws Exception {
        return getSerialNo("S20202", iKeyPart1, iKeyPart2, iKeyPart3, iKeyPart4);
    }

    public StatSerialNoSchema getSerialNoForS2021(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("S2021", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    /**
     * S204 and S2021 take three parts; S205 below takes two.
     */
    public StatSerialNoSchema getSerialNoForS204(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("S204", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForS205(String iKeyPart1, String iKeyPart2) throws Exception {
        return getSerialNo("S205", iKeyPart1, iKeyPart2);
    }

    /**
     * Y20301 to Y20304 each take four parts and keep separate caches, one per report code.
     */
    public StatSerialNoSchema getSerialNoForY20301(String iKeyPart1, String iKeyPart2, String iKeyPart3, String iKeyPart4) throws Exception {
        return getSerialNo("Y20301", iKeyPart1, iKeyPart2, iKeyPart3, iKeyPart4);
    }

    public StatSerialNoSchema getSerialNoForY20302(String iKeyPart1, String iKeyPart2, String iKeyPart3, String iKeyPart4) throws Exception {
        return getSerialNo("Y20302", iKeyPart1, iKeyPart2, iKeyPart3, iKeyPart4);
    }

    public StatSerialNoSchema getSerialNoForY20303(String iKeyPart1, String iKeyPart2, String iKeyPart3, String iKeyPart4) throws Exception {
        return getSerialNo("Y20303", iKeyPart1, iKeyPart2, iKeyPart3, iKeyPart4);
    }

    public StatSerialNoSchema getSerialNoForY20304(String iKeyPart1, String iKeyPart2, String iKeyPart3, String iKeyPart4) throws Exception {
        return getSerialNo("Y20304", iKeyPart1, iKeyPart2, iKeyPart3, iKeyPart4);
    }

    /**
     * Like YB01, YB02, YB05 to YB19 and YB24, YB00 takes three string parts, and each report code
     * fills its own map on first use.
     */
    public StatSerialNoSchema getSerialNoForYB00(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("YB00", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForYB01(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("YB01", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForYB02(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("YB02", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    /**
     * The int parts are written as decimal text between the string parts, so ("A", "B", "C", 2, 5,
     * "D") gives "A|B|C|2|5|D".
     */
    public StatSerialNoSchema getSerialNoForYB03(String iKeyPart1, String iKeyPart2, String iKeyPart3, int iKeyPart4, int iKeyPart5, String iKeyPart6) throws Exception {
        return getSerialNo("YB03", iKeyPart1, iKeyPart2, iKeyPart3, iKeyPart4, iKeyPart5, iKeyPart6);
    }

    /**
     * Mixes two strings, three ints and a string. The key matches only if SerialKey stores the
     * ints as Java prints them, for example 5 and not 05.
     */
    public StatSerialNoSchema getSerialNoForYB04(String iKeyPart1, String iKeyPart2, int iKeyPart3, int iKeyPart4, int iKeyPart5, String iKeyPart6) throws Exception {
        return getSerialNo("YB04", iKeyPart1, iKeyPart2, iKeyPart3, iKeyPart4, iKeyPart5, iKeyPart6);
    }

    public StatSerialNoSchema getSerialNoForYB05(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("YB05", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForYB06(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("YB06", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForYB07(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("YB07", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForYB08(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("YB08", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForYB09(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("YB09", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForYB10(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("YB10", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForYB11(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("YB11", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForYB12(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("YB12", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForYB13(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("YB13", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForYB14(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("YB14", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForYB15(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("YB15", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForYB16(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("YB16", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForYB17(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("YB17", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForYB18(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("YB18", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    public StatSerialNoSchema getSerialNoForYB19(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("YB19", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    /**
     * The int first part is written as its decimal text, so (7, "X") looks up the key "7|X".
     */
    public StatSerialNoSchema getSerialNoForYB22(int iKeyPart1, String iKeyPart2) throws Exception {
        return getSerialNo("YB22", iKeyPart1, iKeyPart2);
    }

    public StatSerialNoSchema getSerialNoForYB24(String iKeyPart1, String iKeyPart2, String iKeyPart3) throws Exception {
        return getSerialNo("YB24", iKeyPart1, iKeyPart2, iKeyPart3);
    }

    /**
     * Same key shape as YB22, under its own report code.
     */
    public StatSerialNoSchema getSerialNoForYB25(int iKeyPart1, String iKeyPart2) throws Exception {
        return getSerialNo("YB25", iKeyPart1, iKeyPart2);
    }

    public StatSerialNoSchema getSerialNoForYB26(int iKeyPart1, String iKeyPart2) throws Exception {
        return getSerialNo("YB26", iKeyPart1, iKeyPart2);
    }
}
