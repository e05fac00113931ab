/*
 * Translates insurer vehicle-kind and vehicle-use-nature codes through three tables that are
 * filled once in the static initializer and only read afterwards. Kind codes go through
 * hashCarKind. In the two-argument form they go through hashCarKindNew instead when validDate is
 * on or after a cutoff. Use-nature codes go through hashCarUseNatureCode. Any lookup that finds no
 * entry throws UserException carrying the code that failed.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.utility.error.UserException;

import java.util.HashMap;

public class TransCodeCI
{
    /**
     * Unlike TransCode's older table, this one has no N0, TU or TV, and TT maps to the fourth
     * Roman-numeral value rather than to TT.
     */
    private static HashMap hashCarKind = new HashMap();
    /**
     * Differs from hashCarKind in two ways: TS moves to the second Roman-numeral value, and TU,
     * TV, G2 and G3 are added.
     */
    private static HashMap hashCarKindNew;
    /**
     * Several keys collapse onto one value: 8B and 8D both give 83, and 9E gives 9B. 8A and 8C
     * give 85 and 84, and the other 9-prefixed keys map to themselves.
     */
    private static HashMap hashCarUseNatureCode;

    static
    {
        //非摩托车种类
        hashCarKind.put("A0", "A0");
        hashCarKind.put("H0", "H0");
        hashCarKind.put("H1", "H1");
        hashCarKind.put("G0", "G0");
        hashCarKind.put("G1", "G1");
        hashCarKind.put("M0", "M0");
        hashCarKind.put("J1", "J1");
        hashCarKind.put("J2", "J2");
        hashCarKind.put("M2", "M2");
        hashCarKind.put("TP", "T\u2160");
        hashCarKind.put("TQ", "T\u2160");
        hashCarKind.put("TR", "T\u2160");
        hashCarKind.put("TS", "T\u2160");
        hashCarKind.put("T1", "T\u2161");
        hashCarKind.put("T2", "T\u2161");
        hashCarKind.put("T7", "T\u2161");
        hashCarKind.put("T3", "T\u2161");
        hashCarKind.put("T21", "T\u2161");
        hashCarKind.put("T22", "T\u2161");
        hashCarKind.put("T23", "T\u2161");
        hashCarKind.put("T24", "T\u2161");
        hashCarKind.put("T25", "T\u2161");
        hashCarKind.put("T26", "T\u2161");
        hashCarKind.put("T27", "T\u2161");
        hashCarKind.put("T28", "T\u2161");
        hashCarKind.put("T31", "T\u2162");
        hashCarKind.put("T19", "T\u2160");
        hashCarKind.put("T29", "T\u2161");
        hashCarKind.put("T39", "T\u2162");
        hashCarKind.put("T4", "T\u2162");
        hashCarKind.put("T6", "T\u2162");
        hashCarKind.put("T8", "T\u2162");
        hashCarKind.put("TC", "T\u2162");
        hashCarKind.put("T9", "T\u2162");
        hashCarKind.put("T5", "T\u2162");
        // TT maps to a value that no other kind code in either table shares.
        hashCarKind.put("TT", "T\u2163");

        hashCarKindNew = new HashMap();
        hashCarKindNew.put("A0", "A0");
        hashCarKindNew.put("H0", "H0");
        hashCarKindNew.put("H1", "H1");
        hashCarKindNew.put("G0", "G0");
        hashCarKindNew.put("G1", "G1");
        hashCarKindNew.put("M0", "M0");
        hashCarKindNew.put("J1", "J1");

        hashCarKindNew.put("J2", "J2");
        hashCarKindNew.put("M2", "M2");
        hashCarKindNew.put("TP", "T\u2160");
        hashCarKindNew.put("TQ", "T\u2160");
        hashCarKindNew.put("TR", "T\u2160");
        hashCarKindNew.put("TS", "T\u2161");
        // TU and TV are missing from hashCarKind, so they convert only through the dated overload
        // at or after the cutoff.
        hashCarKindNew.put("TU", "T\u2161");
        hashCarKindNew.put("TV", "T\u2161");
        hashCarKindNew.put("T1", "T\u2161");
        hashCarKindNew.put("T2", "T\u2161");
        hashCarKindNew.put("T7", "T\u2161");
        hashCarKindNew.put("T3", "T\u2161");
        hashCarKindNew.put("T21", "T\u2161");
        hashCarKindNew.put("T22", "T\u2161");
        hashCarKindNew.put("T23", "T\u2161");
        hashCarKindNew.put("T24", "T\u2161");
        hashCarKindNew.put("T25", "T\u2161");
        hashCarKindNew.put("T26", "T\u2161");
        hashCarKindNew.put("T27", "T\u2161");
        hashCarKindNew.put("T28", "T\u2161");
        hashCarKindNew.put("T31", "T\u2162");
        hashCarKindNew.put("T19", "T\u2160");
        hashCarKindNew.put("T29", "T\u2161");
        hashCarKindNew.put("T39", "T\u2162");
        hashCarKindNew.put("T4", "T\u2162");
        hashCarKindNew.put("T6", "T\u2162");
        hashCarKindNew.put("T8", "T\u2162");
        hashCarKindNew.put("TC", "T\u2162");
        hashCarKindNew.put("T9", "T\u2162");
        hashCarKindNew.put("T5", "T\u2162");
        hashCarKindNew.put("TT", "T\u2163");
        hashCarKindNew.put("G2", "G2");
        hashCarKindNew.put("G3", "G3");

        hashCarUseNatureCode = new HashMap();
        hashCarUseNatureCode.put("8B", "83");
        hashCarUseNatureCode.put("8C", "84");
        hashCarUseNatureCode.put("8A", "85");
        hashCarUseNatureCode.put("8D", "83");
        hashCarUseNatureCode.put("9A", "9A");
        hashCarUseNatureCode.put("9B", "9B");
        hashCarUseNatureCode.put("9C", "9C");
        hashCarUseNatureCode.put("9D", "9D");
        hashCarUseNatureCode.put("9E", "9B");
        hashCarUseNatureCode.put("9G", "9G");
        hashCarUseNatureCode.put("9H", "9H");
    }

    /**
     * Ignores any date and reads hashCarKind only. For example, TU throws here even though
     * hashCarKindNew has it, and a null code also throws.
     */
    public static String convertCarKind(String iInsurerCarKind)
            throws UserException
    {
        String strCarKind = "";
        strCarKind = (String) hashCarKind.get(iInsurerCarKind);
        if (strCarKind == null)
        {
            throw new UserException(-98, -2, "ExtraUtil.convertCarKind",
                                    "没有配置车辆种类:" + iInsurerCarKind);
        }
        return strCarKind;
    }

    public static String convertCarKind(String iInsurerCarKind, String ValidDate)
            throws UserException
    {
        String strCarKind = "";
        // Cutoff that decides which table is used. A compareDate result of zero or more against it
        // selects hashCarKindNew.
        String strNormalDate = "2008-02-1";
        // Concatenation turns a null ValidDate into the text "null" before it reaches compareDate.
        String strValidDate = new String("" + ValidDate);

        PubTools ptools = new PubTools();
        try
        {
            // Example: G2 resolves to G2 only when this branch takes hashCarKindNew. For an
            // earlier date the fallback table lacks it, and the method throws.
            if (ptools.compareDate(strValidDate, strNormalDate) >= 0)
                strCarKind = (String) hashCarKindNew.get(iInsurerCarKind);
            else
                strCarKind = (String) hashCarKind.get(iInsurerCarKind);
        }
        catch (Exception ex)
        {
            // If compareDate throws, neither table is read and strCarKind keeps its initial empty
            // string. That value passes the null check below and is returned.
            ex.printStackTrace();
        }

        // Null here means the chosen table has no entry for the code.
        if (strCarKind == null)
        {
            throw new UserException(-98, -2, "ExtraUtil.convertCarKind",
                                    "没有配置车辆种类:" + iInsurerCarKind);
        }
        return strCarKind;
    }

    /**
     * Reads hashCarUseNatureCode with no date choice. For example, 8D returns 83, while null or an
     * unlisted code such as 9F throws. The error message names vehicle use nature rather than
     * kind.
     */
    public static String convertCarUseNature(String iInsurerCarUseNature)
            throws UserException
    {
        String strCarUseNature = "";
        strCarUseNature = (String) hashCarUseNatureCode.get(iInsurerCarUseNature);
        if (strCarUseNature == null)
        {
            throw new UserException(-98, -2, "ExtraUtil.convertCarKind",
                                    "没有配置车辆使用性质:" + iInsurerCarUseNature);
        }
        return strCarUseNature;

    }
}
