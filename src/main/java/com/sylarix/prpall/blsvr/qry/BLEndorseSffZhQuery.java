/*
 * Loads endorsement fee plan records and keeps them in memory as a list of ZhQueryEndorSffSchema
 * rows. getZhQueryData runs a query joining planned fees with their payment or refund records,
 * using a caller-supplied condition. It maps each row into a schema object, adds a coinsurance
 * rate looked up per policy and coinsurer code, and adds the translated name of the pay/refund
 * reason. The other methods read, replace or remove rows in the stored list by index, which is
 * meaningful only after a query has filled it.
 */
package com.sylarix.prpall.blsvr.qry;

import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.pg.BLPrpPcoins;
import com.sylarix.prpall.schema.ZhQueryEndorSffSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.util.Vector;

public class BLEndorseSffZhQuery {

    /**
     * Holds the rows of the most recent query; getZhQueryData replaces it through initArr, so rows
     * from an earlier call are discarded.
     */
    private Vector schemas = new Vector();

    public BLEndorseSffZhQuery() {
    }

    /** 初始化数组 */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 增加对象到数组中
     * @throws Exception
     */
    public void setArr(ZhQueryEndorSffSchema iZhQueryEndorSffSchema)
        throws Exception {
        try {

            schemas.add(iZhQueryEndorSffSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 以指定下标替换数组中的对象
     * @throws Exception
     */
    public void setArr(ZhQueryEndorSffSchema iZhQueryEndorSffSchema, int index)
        throws Exception {
        try {
            // Vector.setElementAt does not grow the list, so an index at or beyond getSize()
            // throws ArrayIndexOutOfBoundsException.
            schemas.setElementAt(iZhQueryEndorSffSchema, index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 按指定下标获取数组中的对象
     * @throws Exception
     */
    public ZhQueryEndorSffSchema getArr(int index) throws Exception {
        ZhQueryEndorSffSchema aZhQueryEndorSffSchema = null;
        try {
            // An index outside 0..getSize()-1 throws ArrayIndexOutOfBoundsException.
            aZhQueryEndorSffSchema = (ZhQueryEndorSffSchema) schemas.get(index);
            return aZhQueryEndorSffSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 按指定下标从数组中移除一个对象
     * @throws Exception
     */
    public void remove(int index) throws Exception {
        try {
            // Later elements shift down by one, so with three rows, remove(0) moves the former row
            // 1 to index 0.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 返回数组中元素个数
     * @return 返回数组中元素个数
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 主要查询方法，使用DDCCDATASOURCE数据源
     */
    public void getZhQueryData(String iWherePart) throws UserException, Exception {
        DbPool ddb = new DbPool();
        try {
            // The data source name comes from the DDCCDATASOURCE configuration property; this
            // overload opens the pool, and the finally block closes it even when the query fails.
            ddb.open(SysConfig.getProperty("DDCCDATASOURCE"));
            getZhQueryData(ddb, iWherePart);
        } catch (Exception e) {
            throw e;
        } finally {
            ddb.close();
        }
    }

    /**
     * 主要查询方法
     */
    public void getZhQueryData(DbPool ddb, String iWherePart) throws
        UserException, Exception {
        String strSqlStatement = "";
        ResultSet resultSet = null;
        ZhQueryEndorSffSchema aZhQueryEndorSffSchema = null;
        // Starts from an empty list, so repeated calls do not accumulate rows.
        initArr();
        BLPrpDrisk BLPrpDrisk = new BLPrpDrisk();
        BLPrpDuser BLPrpDuser = new BLPrpDuser();
        BLPrpDcode BLPrpDcode = new BLPrpDcode();
        BLPrpDcompany BLPrpDcompany = new BLPrpDcompany();
        BLPrpCinsured BLPrpCinsured = new BLPrpCinsured();
        int intStartNum = 0;
        int intEndNum = 0;
        // The (+) markers are Oracle outer-join syntax: every fee plan row of certificate type 'E'
        // is kept even without a matching payment record, and then the PrpJpayRefRec columns are
        // null. iWherePart is appended verbatim after AND, so it must be a non-empty SQL
        // condition.
        strSqlStatement = new StringBuilder().append(
            " SELECT PrpJplanFee.CertiNo,PrpJplanFee.SerialNo, ").append(
            "PrpJplanFee.PayRefReason,").append("Prpjplanfee.PolicyNo, ").append(
            "PrpJplanFee.PlanDate,").append(
            "PrpJplanFee.Currency1, PrpJplanFee.PlanFee,").append(
            "PrpJpayRefRec.PayRefDate, PrpJpayRefRec.Currency2,").append(
            "PrpJpayRefRec.PayRefFee, PrpJplanFee.CoinsCode,").append(
            "PrpJplanFee.CoinsName, PrpJplanFee.CoinsType,").append(
            "PrpJplanFee.CoinsFlag ").append(
            " FROM PrpJplanFee, PrpJpayRefRec").append(
            " WHERE PrpJplanFee. CertiType = PrpJpayRefRec. CertiType(+)").append(
            " AND PrpJplanFee. CertiNo = PrpJpayRefRec. CertiNo(+)").append(
            " AND PrpJplanFee. SerialNo = PrpJpayRefRec. SerialNo(+)").append(
            " AND PrpJplanFee. PayRefReason = PrpJpayRefRec. PayRefReason(+)").append(
            " AND PrpJplanFee. CertiType='E' AND ").append(iWherePart).toString();

        resultSet = ddb.query(strSqlStatement);
        while (resultSet.next()) {
            aZhQueryEndorSffSchema = new ZhQueryEndorSffSchema();
            aZhQueryEndorSffSchema.setCertiNo(resultSet.getString("CertiNo"));
            aZhQueryEndorSffSchema.setSerialNo(resultSet.getString("SerialNo"));
            aZhQueryEndorSffSchema.setPayRefReason(resultSet.getString(
                "PayRefReason"));
            // StringBuilder.append turns a null PlanDate into the text "null", since this value
            // does not pass through ChgData.nullToString.
            aZhQueryEndorSffSchema.setPlanDate(new StringBuilder().append(resultSet.getDate(
                "PlanDate")).toString());
            aZhQueryEndorSffSchema.setCurrency1(resultSet.getString("Currency1"));
            aZhQueryEndorSffSchema.setPlanFee(resultSet.getString("PlanFee"));
            // The payment-side columns can be null for unmatched plan rows because of the outer
            // join, so they pass through ChgData.nullToString.
            aZhQueryEndorSffSchema.setPayRefDate(new StringBuilder().append(ChgData.
                nullToString(
                resultSet.getDate("PayRefDate"))).toString());
            aZhQueryEndorSffSchema.setCurrency2(ChgData.nullToString(
                resultSet.getString(
                "Currency2")));
            aZhQueryEndorSffSchema.setPayRefFee(ChgData.nullToString(
                resultSet.getString(
                "PayRefFee")));
            aZhQueryEndorSffSchema.setCoinsCode(ChgData.nullToString(
                resultSet.getString("CoinsCode")));
            aZhQueryEndorSffSchema.setCoinsName(ChgData.nullToString(
                resultSet.getString("CoinsName")));
            aZhQueryEndorSffSchema.setCoinsFlag(ChgData.nullToString(
                resultSet.getString("CoinsFlag")));
            aZhQueryEndorSffSchema.setCoinsType(ChgData.nullToString(
                resultSet.getString("CoinsType")));
            aZhQueryEndorSffSchema.setPolicyNo(ChgData.nullToString(
                resultSet.getString(
                "PolicyNo")));
            // Runs one extra coinsurance query per result row, matching the row's policy number as
            // MainPolicyNo together with its coinsurer code.
            BLPrpPcoins blprppcoins = new BLPrpPcoins();
            blprppcoins.query(new StringBuilder().append(
                " MainPolicyNo = '").append(quoteLiteral(aZhQueryEndorSffSchema.getPolicyNo())).append(
                "' AND ").append(
                " CoinsCode = '").append(quoteLiteral(aZhQueryEndorSffSchema.getCoinsCode())).append(
                "'").toString());
            // Only the first matching coinsurance row is used; a rate "30" is stored as "30%".
            // When nothing matches, CoinsRate is not set on the schema at all.
            if (blprppcoins.getSize() > 0) {
                String rate = blprppcoins.getArr(0).getCoinsRate();
                if (rate != null && !rate.equals("")) {
                    aZhQueryEndorSffSchema.setCoinsRate(new StringBuilder().append(rate).append(
                        "%").toString());
                } else {
                    aZhQueryEndorSffSchema.setCoinsRate("");
                }
            }

            // Looks up the display name of the pay/refund reason code under the "PayRefReason"
            // code type.
            aZhQueryEndorSffSchema.setPayRefReasonName(BLPrpDcode.translateCode(
                "PayRefReason",
                aZhQueryEndorSffSchema.getPayRefReason(), true));

            schemas.add(aZhQueryEndorSffSchema);
        }
        resultSet.close();
    }

    /**
     * Turns null into an empty string and doubles single quotes, e.g. O'Neil becomes O''Neil, so
     * the value stays inside the quoted SQL literal it is placed in.
     */
    private static String quoteLiteral(String value) {
        return value == null ? "" : value.replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
