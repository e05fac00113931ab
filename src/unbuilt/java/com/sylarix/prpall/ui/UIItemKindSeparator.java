/*
 * Sorts the rows of one kind list into main, attachment-page, special, total-loss and
 * total-loss-attachment lists, using the calculate flag of each row's looked-up kind. Each
 * constructor stores its T, C or P list and runs parse at once. Parse looks up every row's kind
 * under the first row's risk code, retrying with "0000", and then tests characters 2, 4 and 5 of
 * the flag. One instance fills only one family of five output lists. The other two families keep
 * the objects made by their field initializers.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.utiall.dbsvr.DBPrpDkind;

/**
 * 目的：把传入的标的清单按险别标志分析成主险、附加险、全损险及特约等清单
 */
public class UIItemKindSeparator {

    //传入的标的清单对象
    private BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();

    //分析后的主险标的清单对象
    private BLPrpTitemKind blPrpTitemKindMain = new BLPrpTitemKind();
    //附页标的清单 非全损险的，除主险险别之外的其他险别的清单
    private BLPrpTitemKind blPrpTitemKindSub = new BLPrpTitemKind();
    //特约标的清单
    private BLPrpTitemKind blPrpTitemKindSpecial = new BLPrpTitemKind();
    //全损主险的清单
    private BLPrpTitemKind blPrpTitemKindLoss = new BLPrpTitemKind();

    //全损主险的附加险清单
    private BLPrpTitemKind blPrpTitemKindLossSub = new BLPrpTitemKind();


    //传入的标的清单对象
    private BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();

    //分析后的主险标的清单对象
    private BLPrpCitemKind blPrpCitemKindMain = new BLPrpCitemKind();
    //附页标的清单 非全损险的，除主险险别之外的其他险别的清单
    private BLPrpCitemKind blPrpCitemKindSub = new BLPrpCitemKind();
    //特约标的清单
    private BLPrpCitemKind blPrpCitemKindSpecial = new BLPrpCitemKind();
    //全损主险的清单
    private BLPrpCitemKind blPrpCitemKindLoss = new BLPrpCitemKind();

    //全损主险的附加险清单
    private BLPrpCitemKind blPrpCitemKindLossSub = new BLPrpCitemKind();


    //传入的标的清单对象
    private BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();

    //分析后的主险标的清单对象
    private BLPrpPitemKind blPrpPitemKindMain = new BLPrpPitemKind();
    //附页标的清单 非全损险的，除主险险别之外的其他险别的清单
    private BLPrpPitemKind blPrpPitemKindSub = new BLPrpPitemKind();
    //特约标的清单
    private BLPrpPitemKind blPrpPitemKindSpecial = new BLPrpPitemKind();
    //全损主险的清单
    private BLPrpPitemKind blPrpPitemKindLoss = new BLPrpPitemKind();

    //全损主险的附加险清单
    private BLPrpPitemKind blPrpPitemKindLossSub = new BLPrpPitemKind();


    /**
     * 构造函数
     *
     * @param iBLPrpTitemKind 传入的标的清单
     * @throws Exception 异常
     */
    public UIItemKindSeparator(BLPrpTitemKind iBLPrpTitemKind) throws Exception {
        // The list must be stored before parse runs, because parse reads the fields rather than
        // taking an argument.
        blPrpTitemKind = iBLPrpTitemKind;
        // Classification happens only here. Rows added to the input list later are never sorted,
        // because the getters do not re-run parse.
        parse();

    }

    /**
     * 构造函数
     *
     * @param iBLPrpCitemKind 传入的标的清单
     * @throws Exception 异常
     */
    public UIItemKindSeparator(BLPrpCitemKind iBLPrpCitemKind) throws Exception {
        // Same as the T constructor. The T input field keeps its initializer object, which parse
        // checks first.
        blPrpCitemKind = iBLPrpCitemKind;
        parse();

    }

    /**
     * 构造函数
     *
     * @param iBLPrpPitemKind 传入的标的清单
     * @throws Exception 异常
     */
    public UIItemKindSeparator(BLPrpPitemKind iBLPrpPitemKind) throws Exception {
        // Same as the other constructors. Parse reaches the P branch only if the T and C input
        // fields are null or have size 0.
        blPrpPitemKind = iBLPrpPitemKind;
        parse();

    }


    /**
     * 分析
     *
     * @throws Exception 异常
     */
    private void parse() throws Exception {
        //险种代码
        String RiskCode = "";
        //险别代码
        String strCode = "";
        //返回值
        int intResult = 0;
        //险别信息，各次循环共用
        DBPrpDkind dbPrpDkind = new DBPrpDkind();

        //分析BLPrpTitemKind标的清单
        if (blPrpTitemKind != null && blPrpTitemKind.getSize() > 0) {
            // The risk code of row 0 is used for every row's lookup, so all rows are looked up
            // under one risk code.
            RiskCode = blPrpTitemKind.getArr(0).getRiskCode();
            if (RiskCode == null) {
                // With no risk code nothing is classified, and every output list stays as
                // initialized.
                return;
            }
            //循环保单所有的险别，调用险别信息取得校验和相应的处理
            for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
                strCode = blPrpTitemKind.getArr(i).getKindCode();
                //取得险别信息，找不到时取通用险种0000的险别
                intResult = dbPrpDkind.getInfo(RiskCode, strCode);
                // The retry happens only when getInfo returns exactly 100. Any other return value
                // skips it, and the result is not checked after the retry.
                if (intResult == 100) {
                    intResult = dbPrpDkind.getInfo("0000", strCode);
                }
                // Logs the row index and the looked-up kind code, name and flag for each row. Only
                // the T branch prints this.
                System.out.println("第" + i + "条itemkind的编码是" + dbPrpDkind.getKindCode() + "，中文名字是" + dbPrpDkind.getKindCName() + ",标示位是" + dbPrpDkind.getCalculateFlag());
                //主险
                if (((dbPrpDkind.getCalculateFlag()).length() >= 3) && (dbPrpDkind.getCalculateFlag().charAt(2) == '1')) {
                    // Character 2 of the flag picks the group, and '1' means main, for example
                    // "011". A flag shorter than 3 characters, or one with any other value at
                    // position 2 such as "014", matches no branch and the row is left out of every
                    // list.
                    blPrpTitemKindMain.setArr(blPrpTitemKind.getArr(i));
                }
                //全损主险的附加险
                else if (((dbPrpDkind.getCalculateFlag()).length() >= 6) && (dbPrpDkind.getCalculateFlag().charAt(2) == '2') && (dbPrpDkind.getCalculateFlag().charAt(5) == '1')) {
                    // This test runs before the total-loss test. A flag with '1' at both positions
                    // 4 and 5, such as "012011", lands here and not in the total-loss list. It
                    // needs a length of at least 6.
                    blPrpTitemKindLossSub.setArr(blPrpTitemKind.getArr(i));
                }
                //全损主险
                else if (((dbPrpDkind.getCalculateFlag()).length() >= 5) && (dbPrpDkind.getCalculateFlag().charAt(2) == '2') && (dbPrpDkind.getCalculateFlag().charAt(4) == '1')) {
                    // This is reached for '2' at position 2 with '1' at position 4, where position
                    // 5 is not '1' or is absent, for example "01201" or "012010".
                    blPrpTitemKindLoss.setArr(blPrpTitemKind.getArr(i));
                }
                //附加险
                else if (((dbPrpDkind.getCalculateFlag()).length() >= 3) && (dbPrpDkind.getCalculateFlag().charAt(2) == '2')) {
                    // Any remaining flag with '2' at position 2, such as "012" or "012000",
                    // reaches this branch.
                    if (((dbPrpDkind.getCalculateFlag().length() >= 6) && (dbPrpDkind.getCalculateFlag().charAt(5) == '1')) || ((dbPrpDkind.getCalculateFlag().length() >= 5) && (dbPrpDkind.getCalculateFlag().charAt(4) == '1'))) {
                        //全损相关险别不归入附页清单
                    } else {
                        // The row is handed to the attachment-page list's setArr.
                        blPrpTitemKindSub.setArr(blPrpTitemKind.getArr(i));
                    }
                }
                //特约
                else if (((dbPrpDkind.getCalculateFlag()).length() >= 3) && (dbPrpDkind.getCalculateFlag().charAt(2) == '3')) {
                    // '3' at position 2 marks a special row, for example "013".
                    blPrpTitemKindSpecial.setArr(blPrpTitemKind.getArr(i));
                }
            }
            // Returning here means the C and P lists are never examined once the T list has rows.
            return;
        }

        //分析BLPrpCitemKind标的清单
        if (blPrpCitemKind != null && blPrpCitemKind.getSize() > 0) {
            // Same steps as the T branch: risk code from row 0, a null code ends parsing, and then
            // each row is looked up and sorted.
            RiskCode = blPrpCitemKind.getArr(0).getRiskCode();
            if (RiskCode == null) {
                return;
            }
            //循环保单所有的险别，调用险别信息取得校验和相应的处理
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                strCode = blPrpCitemKind.getArr(i).getKindCode();
                //取得险别信息，找不到时取通用险种0000的险别
                intResult = dbPrpDkind.getInfo(RiskCode, strCode);
                // Same fallback rule as the T branch, retrying with "0000" only on a return value
                // of 100.
                if (intResult == 100) {
                    intResult = dbPrpDkind.getInfo("0000", strCode);
                }
                //主险
                if (((dbPrpDkind.getCalculateFlag()).length() >= 3) && (dbPrpDkind.getCalculateFlag().charAt(2) == '1')) {
                    // The flag tests and their order match the T branch exactly, so the same
                    // example flags land in the same C lists.
                    blPrpCitemKindMain.setArr(blPrpCitemKind.getArr(i));
                }
                //全损主险的附加险
                else if (((dbPrpDkind.getCalculateFlag()).length() >= 6) && (dbPrpDkind.getCalculateFlag().charAt(2) == '2') && (dbPrpDkind.getCalculateFlag().charAt(5) == '1')) {
                    blPrpCitemKindLossSub.setArr(blPrpCitemKind.getArr(i));
                }
                //全损主险
                else if (((dbPrpDkind.getCalculateFlag()).length() >= 5) && (dbPrpDkind.getCalculateFlag().charAt(2) == '2') && (dbPrpDkind.getCalculateFlag().charAt(4) == '1')) {
                    blPrpCitemKindLoss.setArr(blPrpCitemKind.getArr(i));
                }
                //附加险
                else if (((dbPrpDkind.getCalculateFlag()).length() >= 3) && (dbPrpDkind.getCalculateFlag().charAt(2) == '2')) {
                    if (((dbPrpDkind.getCalculateFlag().length() >= 6) && (dbPrpDkind.getCalculateFlag().charAt(5) == '1')) || ((dbPrpDkind.getCalculateFlag().length() >= 5) && (dbPrpDkind.getCalculateFlag().charAt(4) == '1'))) {
                        //全损相关险别不归入附页清单
                    } else {
                        // The C attachment-page list receives '2' rows that were not taken by the
                        // total-loss tests.
                        blPrpCitemKindSub.setArr(blPrpCitemKind.getArr(i));
                    }
                }
                //特约
                else if (((dbPrpDkind.getCalculateFlag()).length() >= 3) && (dbPrpDkind.getCalculateFlag().charAt(2) == '3')) {
                    blPrpCitemKindSpecial.setArr(blPrpCitemKind.getArr(i));
                }
            }
            // Returning here keeps the P list from being examined when the C list has rows.
            return;
        }

        //分析BLPrpPitemKind标的清单
        if (blPrpPitemKind != null && blPrpPitemKind.getSize() > 0) {
            // Same steps as the T and C branches, applied to the P list. It is reached only when
            // both earlier lists are null or empty.
            RiskCode = blPrpPitemKind.getArr(0).getRiskCode();
            if (RiskCode == null) {
                return;
            }
            //循环保单所有的险别，调用险别信息取得校验和相应的处理
            for (int i = 0; i < blPrpPitemKind.getSize(); i++) {
                strCode = blPrpPitemKind.getArr(i).getKindCode();
                //取得险别信息，找不到时取通用险种0000的险别
                intResult = dbPrpDkind.getInfo(RiskCode, strCode);
                // Same fallback rule as the other branches.
                if (intResult == 100) {
                    intResult = dbPrpDkind.getInfo("0000", strCode);
                }
                //主险
                if (((dbPrpDkind.getCalculateFlag()).length() >= 3) && (dbPrpDkind.getCalculateFlag().charAt(2) == '1')) {
                    // The flag tests and their order match the T branch, so, for example, "012011"
                    // goes to the P total-loss-attachment list.
                    blPrpPitemKindMain.setArr(blPrpPitemKind.getArr(i));
                }
                //全损主险的附加险
                else if (((dbPrpDkind.getCalculateFlag()).length() >= 6) && (dbPrpDkind.getCalculateFlag().charAt(2) == '2') && (dbPrpDkind.getCalculateFlag().charAt(5) == '1')) {
                    blPrpPitemKindLossSub.setArr(blPrpPitemKind.getArr(i));
                }
                //全损主险
                else if (((dbPrpDkind.getCalculateFlag()).length() >= 5) && (dbPrpDkind.getCalculateFlag().charAt(2) == '2') && (dbPrpDkind.getCalculateFlag().charAt(4) == '1')) {
                    blPrpPitemKindLoss.setArr(blPrpPitemKind.getArr(i));
                }
                //附加险
                else if (((dbPrpDkind.getCalculateFlag()).length() >= 3) && (dbPrpDkind.getCalculateFlag().charAt(2) == '2')) {
                    if (((dbPrpDkind.getCalculateFlag().length() >= 6) && (dbPrpDkind.getCalculateFlag().charAt(5) == '1')) || ((dbPrpDkind.getCalculateFlag().length() >= 5) && (dbPrpDkind.getCalculateFlag().charAt(4) == '1'))) {
                        //全损相关险别不归入附页清单
                    } else {
                        blPrpPitemKindSub.setArr(blPrpPitemKind.getArr(i));
                    }
                }
                //特约
                else if (((dbPrpDkind.getCalculateFlag()).length() >= 3) && (dbPrpDkind.getCalculateFlag().charAt(2) == '3')) {
                    blPrpPitemKindSpecial.setArr(blPrpPitemKind.getArr(i));
                }
            }
            // The final return is reached only after the P rows are sorted, and all three families
            // of lists have then been considered.
            return;
        }

    }

    /**
     * 目的：取得分析后的主险清单
     *
     * @return 主险清单
     */
    public BLPrpTitemKind getTMain() {
        // The field itself is returned, not a copy, so changes a caller makes to it are seen
        // through this separator.
        return blPrpTitemKindMain;
    }

    /**
     * 目的：取得分析后的全损主险的附加险清单
     *
     * @return 全损主险的附加险清单
     */
    public BLPrpTitemKind getTLossSub() {
        // This holds rows whose flag has '2' at position 2 and '1' at position 5.
        return blPrpTitemKindLossSub;
    }

    /**
     * 目的：取得分析后的全损主险清单
     *
     * @return 全损主险清单
     */
    public BLPrpTitemKind getTLoss() {
        // This holds rows with '2' at position 2 and '1' at position 4 but not at position 5.
        return blPrpTitemKindLoss;
    }

    /**
     * 目的：取得分析后的附页清单
     *
     * @return 附页清单
     */
    public BLPrpTitemKind getTSub() {
        // This holds '2' rows with neither position 4 nor position 5 set to '1'.
        return blPrpTitemKindSub;
    }


    /**
     * 目的：取得分析后的特约清单
     *
     * @return 特约清单
     */
    public BLPrpTitemKind getTSpecial() {
        // This holds rows with '3' at position 2.
        return blPrpTitemKindSpecial;
    }

    /**
     * 目的：取得分析后的主险清单
     *
     * @return 主险清单
     */
    public BLPrpCitemKind getCMain() {
        // This is filled only when the instance was built from a BLPrpCitemKind. Otherwise it is
        // the field initializer's object.
        return blPrpCitemKindMain;
    }

    /**
     * 目的：取得分析后的全损主险的附加险清单
     *
     * @return 全损主险的附加险清单
     */
    public BLPrpCitemKind getCLossSub() {
        return blPrpCitemKindLossSub;
    }

    /**
     * 目的：取得分析后的全损主险清单
     *
     * @return 全损主险清单
     */
    public BLPrpCitemKind getCLoss() {
        return blPrpCitemKindLoss;
    }

    /**
     * 目的：取得分析后的附页清单
     *
     * @return 附页清单
     */
    public BLPrpCitemKind getCSub() {
        return blPrpCitemKindSub;
    }


    /**
     * 目的：取得分析后的特约清单
     *
     * @return 特约清单
     */
    public BLPrpCitemKind getCSpecial() {
        return blPrpCitemKindSpecial;
    }

    /**
     * 目的：取得分析后的主险清单
     *
     * @return 主险清单
     */
    public BLPrpPitemKind getPMain() {
        // This is filled only when the instance was built from a BLPrpPitemKind, as with the other
        // P getters.
        return blPrpPitemKindMain;
    }

    /**
     * 目的：取得分析后的全损主险的附加险清单
     *
     * @return 全损主险的附加险清单
     */
    public BLPrpPitemKind getPLossSub() {
        return blPrpPitemKindLossSub;
    }

    /**
     * 目的：取得分析后的全损主险清单
     *
     * @return 全损主险清单
     */
    public BLPrpPitemKind getPLoss() {
        return blPrpPitemKindLoss;
    }


    /**
     * 目的：取得分析后的附页清单
     *
     * @return 附页清单
     */
    public BLPrpPitemKind getPSub() {
        return blPrpPitemKindSub;
    }


    /**
     * 目的：取得分析后的特约清单
     *
     * @return 特约清单
     */
    public BLPrpPitemKind getPSpecial() {
        // This holds P rows with '3' at position 2 and is returned by reference, like every getter
        // here.
        return blPrpPitemKindSpecial;
    }
}
