/*
 * Loads compensation records from PrpLcompensate that match a caller-supplied condition, with no
 * paging, and keeps each row as a ZhQueryCompensateSchema in a vector read back through getArr and
 * getSize. The overload without a connection opens a pooled connection from the DDCCDATASOURCE
 * property, hands it to the DbPool overload, and closes it afterwards. The DbPool overload resets
 * the vector, runs the query, and fills each row with its translated risk name and a text label
 * for its underwrite flag.
 */
package com.sylarix.prpall.blsvr.qry;

import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.schema.ZhQueryCompensateSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

public class BLCompensateZhQuery{
    /**
     * Holds only the latest query's rows, because getZhQueryData calls initArr before reading any.
     */
    private Vector schemas = new Vector();

    /**
     * Default Constructor
     */
    public BLCompensateZhQuery(){
    }

    /**
     * 初始化schema向量
     */
    public void initArr() throws Exception {
        // Swaps in a new empty vector so earlier results are dropped.
        schemas = new Vector();
    }

    /**
     * 设置schema向量
     * @param ZhQueryCompensateSchema schema对象
     * @exception Exception
     */
    public void setArr(ZhQueryCompensateSchema iZhQueryCompensateSchema) throws Exception {
        try {
           // Appends at the end; null and duplicate entries are accepted.
           schemas.add(iZhQueryCompensateSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 设置schema向量
     * @param ZhQueryCompensateSchema schema对象
     * @exception Exception
     */
    public void setArr(ZhQueryCompensateSchema iZhQueryCompensateSchema, int iPosition) throws Exception {
        try {
            // Replaces an existing slot only; iPosition must be between 0 and getSize()-1.
            schemas.setElementAt(iZhQueryCompensateSchema, iPosition);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 得到schema向量
     * @param iPosition 序号
     * @exception Exception
     */
    public ZhQueryCompensateSchema getArr(int iPosition) throws Exception {
        ZhQueryCompensateSchema zhQueryCompensateSchema = null;
        try {
            // Throws ArrayIndexOutOfBoundsException when iPosition is out of range.
            zhQueryCompensateSchema = (ZhQueryCompensateSchema)schemas.get(iPosition);
        } catch (Exception e) {
            throw e;
        }
        return zhQueryCompensateSchema;
    }

    /**
     * 删除schema向量
     * @param int  序号
     * @exception Exception
     */
    public void remove(int iPosition) throws Exception {
        try {
            // Elements after iPosition shift down by one.
            schemas.remove(iPosition);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 得到数组大小
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 根据条件查询计算书信息，用于关联查询的查询画面
     * @param iWherePart where条件
     * @exception UserException, Exception
     */
    public void getZhQueryData(String iWherePart) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        try {
            // The finally block closes this connection even when the query throws.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            getZhQueryData(dbpool, iWherePart);
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 根据条件查询计算书信息，用于关联查询的查询画面
     * @param iWherePart where条件
     * @param dbpool 数据库连接池
     * @exception UserException, Exception
     */
    public void getZhQueryData(DbPool dbpool, String iWherePart) throws UserException, Exception {
        String strSqlStatement = ""; //SQL语句
        ResultSet resultSet = null;
        ZhQueryCompensateSchema zhQueryCompensateSchema = null;
        // Clears the previous results before this query's rows are added.
        initArr();
        BLPrpDrisk   blPrpDrisk   = new BLPrpDrisk();
        BLPrpDuser   blPrpDuser   = new BLPrpDuser();
        BLPrpDcode   blPrpDcode   = new BLPrpDcode();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
        int intStartNum = 0;
        int intEndNum = 0;
        //select part
        strSqlStatement = " SELECT CompensateNo,ClaimNo,RiskCode,Currency,SumPaid," +
                          " SumThisPaid,UnderWriteFlag,UnderWriteEndDate "+
                          " FROM PrpLcompensate WHERE " + iWherePart;
        //Get the data
        resultSet = dbpool.query(strSqlStatement);
        // iWherePart is inserted after WHERE as is, so it must be a complete SQL condition. Each
        // matching row becomes one schema.
        while (resultSet.next()) {
            zhQueryCompensateSchema = new ZhQueryCompensateSchema();
            zhQueryCompensateSchema.setCompensateNo(resultSet.getString("CompensateNo"));
            zhQueryCompensateSchema.setClaimNo(resultSet.getString("ClaimNo"));
            zhQueryCompensateSchema.setRiskCode(resultSet.getString("RiskCode"));
            zhQueryCompensateSchema.setCurrency(resultSet.getString("Currency"));
            zhQueryCompensateSchema.setSumPaid(resultSet.getString("SumPaid"));
            zhQueryCompensateSchema.setSumThisPaid(resultSet.getString("SumThisPaid"));
            zhQueryCompensateSchema.setUnderWriteFlag(resultSet.getString("UnderWriteFlag"));
            // A null UnderWriteEndDate turns into the text "null" through string concatenation.
            zhQueryCompensateSchema.setUnderWriteEndDate(resultSet.getDate("UnderWriteEndDate")+"");
            //get name
            zhQueryCompensateSchema.setRiskName(blPrpDrisk.translateCode(resultSet.getString("Riskcode"), true));
            //核赔标志
            if (zhQueryCompensateSchema.getUnderWriteFlag().equals("0")) {
                // Flag 0 is labelled initial, 1 passed, 2 not passed, 3 no underwriting needed and
                // 9 awaiting underwriting. The equals calls require UnderWriteFlag to be non-null.
                zhQueryCompensateSchema.setUnderWriteFlagName("初始值");
            } else if(zhQueryCompensateSchema.getUnderWriteFlag().equals("1")){
                zhQueryCompensateSchema.setUnderWriteFlagName("通过");
            } else if(zhQueryCompensateSchema.getUnderWriteFlag().equals("2")){
                zhQueryCompensateSchema.setUnderWriteFlagName("不通过");
            } else if(zhQueryCompensateSchema.getUnderWriteFlag().equals("3")){
                zhQueryCompensateSchema.setUnderWriteFlagName("无需核赔");
            } else if(zhQueryCompensateSchema.getUnderWriteFlag().equals("9")){
                zhQueryCompensateSchema.setUnderWriteFlagName("待核赔");
            } else{
                // Any unrecognised flag value gets an empty label instead of failing.
                zhQueryCompensateSchema.setUnderWriteFlagName("");
            }
            schemas.add(zhQueryCompensateSchema);
        }
        // Closed only after every row has been turned into a schema.
        resultSet.close();
    }

    /**
     * Main
     * @param  args String[]
     */
    public static void main(String[] args) {

    }

}
