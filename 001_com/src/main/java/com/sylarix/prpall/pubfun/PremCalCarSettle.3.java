package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettle {
    // 产生一个针对PremCalCarSettle类的日志器
    private static final Log logger = LogFactory.getLog(PremCalCarSettle.class);

    /**
     * 功能: 取得车险保单标志第5位为1的险别下的保费或标准保费之和
     * @param iblPolicy -
     *            保存有关保单保费信息
     * @param strOption -
     *            取标准保费("B")或保费("P")的选择
     * @return 保费或标准保费之和
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getCPremiumM(BLPolicy iblPolicy, String strOption) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPremiumM = 0;
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            // The length check runs first so substring(4, 5) cannot throw; once length is above 4
            // the "length() == 0" branch can never be true, so only the leading "B" test decides.
            // A flag of "0000100" counts, "B000100" and "0001" do not.
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4 && iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(4, 5).equals("1") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {// 标志第5位为1且不以B开头
                // Options are tested independently; any value other than "B" or "P" adds nothing,
                // so the result is 0. A null strOption throws NullPointerException.
                if (strOption.equals("B")) {// 取标准保费
                    // chgStrZero is applied before parsing so a blank premium adds nothing instead
                    // of failing in parseDouble; a non-numeric value still throws to the caller,
                    // since this method has no catch.
                    dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
                }
                if (strOption.equals("P")) {// 取保费
                    dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
                }
            }
        }
        return dblPremiumM;
    }

    /**
     * 功能: 取得车险批单标志第5位为1的险别下的保费或标准保费之和
     * @param iblEndorse -
     *            保存有关批单保费信息
     * @param strOption -
     *            取标准保费("B")或保费("P")的选择
     * @return 保费或标准保费之和
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getPPremiumM(BLEndorse iblEndorse, String strOption) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPremiumM = 0;
        for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
            // Same rule as the policy version: length above 4 guards substring(4, 5), a flag whose
            // first character is "B" is skipped, and the empty-flag branch is never reached here.
            if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4 && iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4, 5).equals("1") && (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0 || !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {// 标志第5位为1且不以B开头
                if (strOption.equals("B")) {// 取标准保费
                    dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
                }
                if (strOption.equals("P")) {// 取保费
                    dblPremiumM += Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
                }
            }
        }
        return dblPremiumM;
    }

    /**
     * 功能: 计算车险投保单险别代码为A的险别下的标准保费
     * @param iblProposal -
     *            保存所有和计算标准保费相关的信息
     * @return 标准保费之和
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getTPremiumA(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPremiumA = 0;
        // Unlike getCPremiumM, the premium text is parsed without chgStrZero, so a blank or
        // non-numeric value throws; the catch logs it and returns the partial sum gathered before
        // that item, not 0.
        try {
            for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
                if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {
                    // Only kind code "A" counts; with items "A"=100 and "A"=50 the result is 150.
                    dblPremiumA += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium()); // 标准保费
                }
            }
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getTPremiumA(BLProposal)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getTPremiumA(BLProposal)", npe);
        } catch (Exception e) {
            logger.error("getTPremiumA(BLProposal)", e);
        }
        return dblPremiumA;
    }

    /**
     * 功能: 计算车险保单险别代码为A的险别下的标准保费
     * @param iblPolicy -
     *            保存有关保单保费信息
     * @return 标准保费之和
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getCPremiumA(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPremiumA = 0;
        // A parse failure or null item is logged and the sum accumulated so far is returned, so
        // callers cannot tell a partial total from a complete one.
        try {
            for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
                if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
                    dblPremiumA += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()); // 标准保费
                }
            }
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getCPremiumA(BLPolicy)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getCPremiumA(BLPolicy)", npe);
        } catch (Exception e) {
            logger.error("getCPremiumA(BLPolicy)", e);
        }
        return dblPremiumA;
    }

    /**
     * 功能: 计算车险投保单险别代码为A的险别下的总保额
     * @param iblProposal -
     *            保存所有和计算标准保费相关的信息
     * @return 保额之和
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getTAmountA(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblAmountA = 0;
        // Amounts are parsed without a zero default; any failure is logged and the running total
        // up to the failing item is returned.
        try {
            for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
                if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {
                    dblAmountA += Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getAmount()); // 保额
                }
            }
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getTAmountA(BLProposal)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getTAmountA(BLProposal)", npe);
        } catch (Exception e) {
            logger.error("getTAmountA(BLProposal)", e);
        }
        return dblAmountA;
    }

    /**
     * 功能: 计算车险保单险别代码为A的险别下的总保额
     * @param iblPolicy -
     *            保存有关保单保费信息
     * @return 保额之和
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getCAmountA(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblAmountA = 0;
        // Same partial-result rule as getTAmountA: errors are logged and the amount summed so far
        // is returned.
        try {
            for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
                if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
                    dblAmountA += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount()); // 保额
                }
            }
        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getCAmountA(BLPolicy)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getCAmountA(BLPolicy)", npe);
        } catch (Exception e) {
            logger.error("getCAmountA(BLPolicy)", e);
        }
        return dblAmountA;
    }

    // 按险别序号查找原保单险别，找不到时返回空的险别对象
    public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo) throws IndexOutOfBoundsException, NullPointerException,
            Exception {
        // Starts with an empty schema so the caller always gets a non-null object, even when no
        // item matches or the list is empty.
        PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
        for (int i = 0; i < iPrpCitemKindOld.getSize(); i++) {
            // The first item whose item number matches wins; later duplicates are ignored.
            if (iPrpCitemKindOld.getArr(i).getItemKindNo().equals(iStrItemKindNo)) {
                prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
                break;
            }
        }
        return prpCitemKindOldSchema;
    }

    /**
     * 功能: 按险别代码查找原保单险别，找不到时返回空的险别对象
     * @param iPrpCitemKindOld -
     *            原保单险别信息
     * @param iStrItemKindNo -
     *            险别序号（不参与查找）
     * @param iKindCode -
     *            险别代码
     * @return 找到的险别
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public PrpCitemKindSchema getOldItemKind(BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo, String iKindCode) throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        // Returns a fresh empty schema when nothing matches; only iKindCode is compared,
        // iStrItemKindNo plays no part.
        PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
        for (int i = 0; i < iPrpCitemKindOld.getSize(); i++) {
            // The first item with this kind code wins, so with duplicate codes later items are
            // never returned.
            if (iPrpCitemKindOld.getArr(i).getKindCode().equals(iKindCode)) {
                prpCitemKindOldSchema = iPrpCitemKindOld.getArr(i);
                break;
            }
        }
        return prpCitemKindOldSchema;
    }

    /**
     * 功能: 取得车险投保车辆驾驶员数
     * @param iblProposal -
     *            保存所有和计算标准保费相关的信息
     * @return 驾驶员数
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public int getTdriverCount(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        int dbldriverCount = 0;
        // Every driver row counts here; unlike getCdriverCount, no flag is checked.
        dbldriverCount = iblProposal.getBLPrpTcarDriver().getSize();
        return dbldriverCount;
    }

    /**
     * 功能: 取得车险保单车辆驾驶员数（不计标志以D开头的驾驶员）
     * @param iblPolicy -
     *            保存有关保单保费信息
     * @return 驾驶员数
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public int getCdriverCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        int dbldriverCount = 0;
        for (int i = 0; i < iblPolicy.getBLPrpCcarDriver().getSize(); i++) {
            // An empty flag is tested first so substring(0, 1) is never called on "". Drivers
            // whose flag starts with "D" are left out.
            if (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length() == 0 || (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length() > 0 && !iblPolicy
                    .getBLPrpCcarDriver().getArr(i).getFlag().substring(0, 1).equals("D"))) {
                dbldriverCount++;
            }
        }
        return dbldriverCount;
    }

    /**
     * 功能: 根据车险投保车辆是否有A、B险别来求出AB标识
     * @param iblProposal -
     *            保存所有和计算标准保费相关的信息
     * @return A、B都有为1，只有B为2，否则为0
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getTABFlag(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblABflag = 0;
        // Position 0 records kind "A" and position 1 kind "B"; repeated codes just set the same
        // position again.
        StringBuffer sbFlag = new StringBuffer("00");
        for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
            if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")) {
                sbFlag.replace(0, 1, "1");
            }
            if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {
                sbFlag.replace(1, 2, "1");
            }
        }
        String strFlag = new String(sbFlag);
        // "11" (A and B) gives 1 and "01" (B only) gives 2; "10" (A only) and "00" both give 0.
        if (strFlag.equals("11")) {
            dblABflag = 1;
        } else if (strFlag.equals("01")) {
            dblABflag = 2;
        } else {
            dblABflag = 0;
        }
        return dblABflag;
    }

    /**
     * 功能: 根据车险保单车辆是否有A、B险别来求出AB标识（不计标志以B开头的险别）
     * @param iblPolicy -
     *            保存有关保单保费信息
     * @return A、B都有为1，只有B为2，否则为0
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getCABFlag(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblABflag = 0;
        StringBuffer sbFlag = new StringBuffer("00");
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            // The length test comes before substring(0, 1) so an empty flag is counted and never
            // throws; items whose flag starts with "B" set neither position.
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy
                    .getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {
                sbFlag.replace(0, 1, "1");
            }
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy
                    .getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {
                sbFlag.replace(1, 2, "1");
            }
        }
        String strFlag = new String(sbFlag);
        if (strFlag.equals("11")) {
            dblABflag = 1;
        } else if (strFlag.equals("01")) {
            dblABflag = 2;
        } else {
            dblABflag = 0;
        }
        return dblABflag;
    }

    /**
     * 功能: 求车险投保车辆除A、B、D1、M1、G1、B0、M外的险别数
     * @param iblProposal -
     *            保存所有和计算标准保费相关的信息
     * @return 险别数
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getTaddiCount(BLProposal iblProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        // The excluded codes are matched exactly, so "A1" or "B2" still count. dbld1Count is never
        // changed and always adds 0.
        double dblAddiCount = 0;
        double dbld1Count = 0;
        for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
            if (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A") && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B") && !iblProposal
                    .getBLPrpTitemKind().getArr(i).getKindCode().equals("D1") && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M1") && !iblProposal
                    .getBLPrpTitemKind().getArr(i).getKindCode().equals("G1") && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B0") && !iblProposal
                    .getBLPrpTitemKind().getArr(i).getKindCode().equals("M")) {
                dblAddiCount += 1;
            }
        }
        dblAddiCount += dbld1Count;
        return dblAddiCount;
    }

    /**
     * 功能: 求车险保单车辆除A、B、D1、M1、G1、B0、M外的险别数（不计标志以B开头的险别）
     * @param iblPolicy -
     *            保存有关保单保费信息
     * @return 险别数
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getCaddiCount(BLPolicy iblPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblAddiCount = 0;
        double dbld1Count = 0;
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            // Excluded codes plus items whose flag starts with "B" are not counted; an empty flag
            // counts.
            if (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B") && !iblPolicy
                    .getBLPrpCitemKind().getArr(i).getKindCode().equals("D1") && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M1") && !iblPolicy
                    .getBLPrpCitemKind().getArr(i).getKindCode().equals("G1") && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B0") && !iblPolicy
                    .getBLPrpCitemKind().getArr(i).getKindCode().equals("M") && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy
                    .getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))) {
                dblAddiCount += 1;
            }
        }
        dblAddiCount += dbld1Count;
        return dblAddiCount;
    }

    /**
     * 功能: 根据车险投保车辆的驾驶员违章记录数和车辆违章记录数求得免赔标识。
     * 如果驾驶员和车辆违章次数都为零或者为负数时，返回1，否则取违章记录大的那个。然后，如果违章次数大于0且不超过2次，返回0；
     * 如果违章次数大于2且不超过5次，返回4；如果违章次数大于5时，返回6
     * @param blProposal
     *            保存所有和计算标准保费相关的信息
     * @return 免赔标识
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getTpeccancy(BLProposal blProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPeccancy = 0;
        double carPeccancy = 0;
        // 查询驾驶员违章记录数,有驾驶员的情况
        if (blProposal.getBLPrpTcarDriver().getSize() > 0) {
            dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getPeccancy()));
        }
        // 查询车辆违章次数
        carPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount()));
        // If both counts are 0 or negative the result is 1. Otherwise the larger count is banded:
        // e.g. driver 1, car 4 gives 4, which maps to 4; 1 or 2 maps to 0; above 5 maps to 6.
        if (carPeccancy > 0 || dblPeccancy > 0) {
            if (carPeccancy > dblPeccancy) {
                dblPeccancy = carPeccancy;
            }
            // A count between 0 and 1, such as 0.5, falls in the first band and gives 0.
            if (dblPeccancy > 0 && dblPeccancy <= 2) {
                dblPeccancy = 0;
            } else if (dblPeccancy > 2 && dblPeccancy <= 5) {
                dblPeccancy = 4;
            } else if (dblPeccancy > 5) {
                dblPeccancy = 6;
            }
        } else {
            dblPeccancy = 1;
        }
        return dblPeccancy;
    }

    /**
     * 功能: 根据车险保单车辆的驾驶员违章记录数（不计标志以D开头的驾驶员）和车辆违章记录数求得免赔标识。
     * 如果驾驶员和车辆违章次数都为零或者为负数时，返回1，否则取违章记录大的那个。然后，如果违章次数大于0且不超过2次，返回0；
     * 如果违章次数大于2且不超过5次，返回4；如果违章次数大于5时，返回6
     * @param blPolicy
     *            存有关保单保费信息
     * @return 免赔标识
     * @throws IndexOutOfBoundsException -
     *             索引出错
     * @throws NullPointerException -
     *             空指针异常
     * @throws Exception -
     *             其他例外
     */
    public double getCpeccancy(BLPolicy blPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPeccancy = 0;
        double carPeccancy = 0;
        // 查询驾驶员违章记录数,有驾驶员的情况
        if (blPolicy.getBLPrpCcarDriver().getSize() > 0 && (blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().length() == 0 || !blPolicy.getBLPrpCcarDriver().getArr(0)
                .getFlag().substring(0, 1).equals("D"))) {
            dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy()));
        }
        // 查询车辆违章次数
        carPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getAddonCount()));
        // Same banding as getTpeccancy: both counts at or below 0 give 1, otherwise the larger
        // maps to 0, 4 or 6 for up to 2, up to 5, above 5.
        if (carPeccancy > 0 || dblPeccancy > 0) {
            if (carPeccancy > dblPeccancy) {
                dblPeccancy = carPeccancy;
            }
            if (dblPeccancy > 0 && dblPeccancy <= 2) {
                dblPeccancy = 0;
            } else if (dblPeccancy > 2 && dblPeccancy <= 5) {
                dblPeccancy = 4;
            } else if (dblPeccancy > 5) {
                dblPeccancy = 6;
            }
        } else {
            dblPeccancy = 1;
        }
        return dblPeccancy;
    }
}
