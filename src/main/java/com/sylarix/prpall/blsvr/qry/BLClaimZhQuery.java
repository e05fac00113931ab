/*
 * Runs a paged claim search and keeps each result row as a ZhQueryClaimSchema in a vector that
 * callers read back through getArr and getSize. The DbPool overload of getZhQueryData builds one
 * statement from three parts: a fixed column list, a FROM and join clause that getFromPart picks
 * from the class code, and the caller's WHERE text. It then wraps that statement in an Oracle
 * ROWNUM window so only one page comes back. Each row is filled out with its co-insurance share
 * amounts, translated risk, damage and company names, a case status label and the insured's
 * identity details. getCount reuses getFromPart so that counting and paging run over the same
 * joins.
 */
package com.sylarix.prpall.blsvr.qry;

import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.schema.ZhQueryClaimSchema;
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

public class BLClaimZhQuery{
    /**
     * Holds only the rows of the most recent query, because getZhQueryData calls initArr before it
     * adds any rows.
     */
    private Vector schemas = new Vector();

    /**
     * Default Constructor
     */
    public BLClaimZhQuery(){
    }

    /**
     * 初始化schema向量
     */
    public void initArr() throws Exception {
        // Swaps in a new empty vector, so rows from an earlier query never mix with the next one.
        schemas = new Vector();
    }

    /**
     * 设置schema向量
     * @param ZhQueryClaimSchema schema对象
     * @exception Exception
     */
    public void setArr(ZhQueryClaimSchema iZhQueryClaimSchema) throws Exception {
        try {
            // Appends at the end; Vector accepts null and duplicate entries without complaint.
            schemas.add(iZhQueryClaimSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 设置schema向量
     * @param ZhQueryClaimSchema schema对象
     * @exception Exception
     */
    public void setArr(ZhQueryClaimSchema iZhQueryClaimSchema, int iPosition) throws Exception {
        try {
            // Replaces an existing slot only, so iPosition must be between 0 and getSize()-1 or
            // ArrayIndexOutOfBoundsException is thrown.
            schemas.setElementAt(iZhQueryClaimSchema, iPosition);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 得到schema向量
     * @param iPosition 序号
     * @exception Exception
     */
    public ZhQueryClaimSchema getArr(int iPosition) throws Exception {
        ZhQueryClaimSchema zhQueryClaimSchema = null;
        try {
            // Throws ArrayIndexOutOfBoundsException when iPosition is outside 0..getSize()-1.
            zhQueryClaimSchema = (ZhQueryClaimSchema)schemas.get(iPosition);
        } catch (Exception e) {
            throw e;
        }
        return zhQueryClaimSchema;
    }

    /**
     * 删除schema向量
     * @param int  序号
     * @exception Exception
     */
    public void remove(int iPosition) throws Exception {
        try {
            // Later elements shift down by one, so every position after iPosition changes.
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
     * 根据条件查询赔案的关联信息，用于关联查询的查询画面
     * @param iWherePart where条件
     * @param iClassCode 险类
     * @exception UserException, Exception
     */
    public void getZhQueryData(String iWherePart, String iClassCode,
                               int intPageNum, int intPageCount) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        try {
            // Uses the data source named by the DDCCDATASOURCE property; the finally block closes
            // the connection whether or not the query fails.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            getZhQueryData(dbpool, iWherePart, iClassCode, intPageNum, intPageCount);
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 根据条件查询赔案的关联信息，用于关联查询的查询画面
     * @param iWherePart where条件
     * @param iClassCode 险类
     * @param dbpool 数据库连接池
     * @exception UserException, Exception
     */
    public void getZhQueryData(DbPool dbpool, String iWherePart, String iClassCode,
                               int intPageNum, int intPageCount) throws UserException, Exception {
        String strSqlStatement = ""; //SQL语句
        String strFromPart = ""; // FROM 部分
        ResultSet resultSet = null;
        ZhQueryClaimSchema zhQueryClaimSchema = null;
        // Clears the previous results so this call's rows are the only ones in the vector.
        initArr();
        BLPrpDrisk   blPrpDrisk   = new BLPrpDrisk();
        BLPrpDuser   blPrpDuser   = new BLPrpDuser();
        BLPrpDcode   blPrpDcode   = new BLPrpDcode();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
        int intStartNum = 0;
        int intEndNum = 0;
        // Page numbers start at 1. For example, page 3 with 20 rows per page gives start 40 and
        // end 60, so result rows 41 to 60 are returned.
        intStartNum = (intPageNum - 1)*intPageCount;
        intEndNum = (intPageNum)*intPageCount;
        //select part
        strSqlStatement = " SELECT DISTINCT PrpLclaim.ClaimNo,PrpLclaim.PolicyNo,PrpLclaim.RegistNo,  " +
                          "PrpLclaim.RiskCode,PrpLclaim.InsuredCode,PrpLclaim.DamageStartDate,  " +
                          "PrpLclaim.DamageCode,PrpLclaim.CaseType,PrpLclaim.ComCode,  " +
                          "PrpLclaim.Currency,decode(PrpLclaim.endcasedate,null,PrpLclaim.SumClaim-PrpLclaim.SumPaid,0) Outstanding,  " +
                          "PrpLclaim.SumPaid,PrpLclaim.CaseNo,PrpCmain.ProposalNo, Prpcmain.CoinsFlag ";
        // Every FROM clause already ends with a join condition, so the caller's condition is
        // attached with AND.
        strFromPart = getFromPart(iClassCode);
        // iWherePart must be a complete SQL condition, because it is inserted as is.
        strSqlStatement = strSqlStatement + strFromPart + "AND " + iWherePart;
        // The inner query numbers rows and stops at ROWNUM<=end, and the outer query drops rows up
        // to start. Oracle cannot filter ROWNUM with > directly, which is why two levels are
        // needed.
        strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( " + strSqlStatement +
                ") T Where RowNum<="+intEndNum + ") Where LineNum>" + intStartNum;
        //Get the data
        resultSet = dbpool.query(strSqlStatement);
        while (resultSet.next()) {
            zhQueryClaimSchema = new ZhQueryClaimSchema();
            zhQueryClaimSchema.setClaimNo(resultSet.getString("ClaimNo"));
            zhQueryClaimSchema.setRegistNo(resultSet.getString("RegistNo"));
            zhQueryClaimSchema.setPolicyNo(resultSet.getString("PolicyNo"));
            zhQueryClaimSchema.setProposalNo(resultSet.getString("ProposalNo"));
            zhQueryClaimSchema.setRiskCode(resultSet.getString("RiskCode"));
            zhQueryClaimSchema.setInsuredCode(resultSet.getString("InsuredCode"));
            // A null date turns into the text "null" through string concatenation.
            zhQueryClaimSchema.setDamageStartDate(resultSet.getDate("DamageStartDate") + "");
            zhQueryClaimSchema.setDamageCode(resultSet.getString("DamageCode"));
            zhQueryClaimSchema.setComCode(resultSet.getString("ComCode"));
            zhQueryClaimSchema.setCaseType(ChgData.nullToString(resultSet.getString("CaseType")));
            zhQueryClaimSchema.setCaseNo(ChgData.nullToString(resultSet.getString("CaseNo")));
            zhQueryClaimSchema.setCurrency(resultSet.getString("Currency"));
            // The decode in the SELECT yields SumClaim minus SumPaid while endcasedate is null,
            // and 0 once the claim has an end-case date.
            zhQueryClaimSchema.setOutstanding(resultSet.getString("Outstanding"));
            zhQueryClaimSchema.setSumPaid(resultSet.getString("SumPaid"));
            zhQueryClaimSchema.setCoinsFlag(ChgData.nullToString(resultSet.getString("CoinsFlag")));
            // Only rows whose CoinsFlag is "1" get their share computed; all other rows keep the
            // full amounts.
            if("1".equals(zhQueryClaimSchema.getCoinsFlag())){
                // Opens a second connection for each co-insured row, separate from dbpool, and
                // closes it in the finally block below.
                DbPool dbPool1 = new DbPool();
                try {
                    dbPool1.open(SysConfig.getProperty("DDCCDATASOURCE"));
                    // Adds up CoinsRate over coins types '1' and '2' for this policy. Grouping by
                    // PolicyNo under an equality filter gives at most one row.
                    ResultSet rs = dbPool1.executeQuery(" Select Sum(CoinsRate) CoinsRate, PolicyNo" +
                                  " From PrpCcoins where PolicyNo = '" + zhQueryClaimSchema.getPolicyNo() + "'" +
                                  " AND PrpCcoins.CoinsType in ('1','2') Group By PolicyNo ");
                    // When there is no matching row, setCoinsRate is not called and the schema
                    // keeps whatever rate it already held.
                    if (rs.next()){
                        zhQueryClaimSchema.setCoinsRate(rs.getDouble("CoinsRate"));
                    }
                    //计算赔款
                    double dblSumPaid = Double.parseDouble(zhQueryClaimSchema.getSumPaid());
                    // CoinsRate is a percentage. For example, SumPaid 10000 at a rate of 40 gives
                    // 10000*40/100 = 4000.0.
                    double dblMySumPaid = dblSumPaid*zhQueryClaimSchema.getCoinsRate()/100;
                    zhQueryClaimSchema.setMySumPaid(String.valueOf(dblMySumPaid));
                    //计算未决赔款
                    double dblOutStanding = Double.parseDouble(zhQueryClaimSchema.getOutstanding());
                    // Outstanding gets the same scaling; for example, 2500 at a rate of 40 becomes
                    // 1000.0.
                    double dblMyOutStanding = dblOutStanding*zhQueryClaimSchema.getCoinsRate()/100;
                    zhQueryClaimSchema.setMyOutStanding(String.valueOf(dblMyOutStanding));
                } catch(Exception e) {
                    throw e;
                } finally {
                    dbPool1.close();
                }
            } else{
                //计算赔款
                zhQueryClaimSchema.setMySumPaid(zhQueryClaimSchema.getSumPaid());
                zhQueryClaimSchema.setMyOutStanding(zhQueryClaimSchema.getOutstanding());
            }
            //get name
            zhQueryClaimSchema.setRiskName(blPrpDrisk.translateCode(resultSet.getString("Riskcode"), true));
            zhQueryClaimSchema.setDamageName(blPrpDcode.translateCode("DamageCode", zhQueryClaimSchema.getDamageCode(), true));
            zhQueryClaimSchema.setComName(blPrpDcompany.translateCode(resultSet.getString("ComCode"), true));
            // CaseType "0" means cancelled and "1" means declined, and both override the CaseNo
            // check. Any other type is labelled closed or open according to the CaseNo test below.
            if (zhQueryClaimSchema.getCaseType()!=null && zhQueryClaimSchema.getCaseType().equals("0")) {
                zhQueryClaimSchema.setCaseTypeName("注销");
            } else if (zhQueryClaimSchema.getCaseType()!=null && zhQueryClaimSchema.getCaseType().equals("1")) {
                zhQueryClaimSchema.setCaseTypeName("拒赔");
            } else {
                if (zhQueryClaimSchema.getCaseNo()!=null && zhQueryClaimSchema.getCaseNo()!="") {
                    zhQueryClaimSchema.setCaseTypeName("结案");
                } else {
                    zhQueryClaimSchema.setCaseTypeName("未结案");
                }
            }
            // Finds the insured by the claim's policy number together with its insured code; only
            // the first matching record is used.
            blPrpCinsured.query(" PolicyNo='"+resultSet.getString("PolicyNo")+"' AND InsuredCode='"+resultSet.getString("InsuredCode")+"'");
            // With no matching insured record, the name and identify fields stay unset on the
            // schema.
            if(blPrpCinsured.getSize()>0){
                zhQueryClaimSchema.setInsuredName(blPrpCinsured.getArr(0).getInsuredName());
                zhQueryClaimSchema.setIdentifyType(blPrpCinsured.getArr(0).getIdentifyType());
                zhQueryClaimSchema.setIdentifyTypeName(blPrpDcode.translateCode(
                        "IdentifyType",
                        zhQueryClaimSchema.getIdentifyType(),
                        true));
                zhQueryClaimSchema.setIdentifyNumber(blPrpCinsured.getArr(0).getIdentifyNumber());
            }
            // Rows are added in the order the paged query returns them.
            schemas.add(zhQueryClaimSchema);
        }
        resultSet.close();
    }

    /**
     * 获取赔案的记录总数
     * @param iWherePart where条件
     * @param iClassCode 险类
     * @param dbpool 数据库连接池
     * @exception Exception
     */
    public int getCount(DbPool dbpool, String iWherePart, String iClassCode) throws Exception {
        int intCount = 0;
        String strFromPart = "";
        //select part
        String strSQL = " SELECT COUNT(DISTINCT PrpLclaim.ClaimNo) ";
        // from part
        strFromPart = getFromPart(iClassCode);
        // Counts distinct claim numbers over the same joins and condition as getZhQueryData,
        // giving the total from which the number of pages is derived.
        strSQL = strSQL + strFromPart + " AND " + iWherePart;
        ResultSet resultSet = dbpool.query(strSQL);
        // Returns 0 if the query produces no row.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * 获取赔案的记录总数
     * @param iWherePart where条件
     * @param iClassCode 险类
     * @exception Exception
     */
    public int getCount(String iWherePart, String iClassCode) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Delegates to the DbPool overload on a connection opened from the DDCCDATASOURCE
            // property; the finally block closes it.
            intCount = getCount(dbpool, iWherePart, iClassCode);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * from部分 sql语句
     * @param iClassCode 险类
     * @exception Exception
     */
    private String getFromPart(String iClassCode) throws Exception {
        String strFromPart = "";
        //货运险
        if (iClassCode.equals("09") || iClassCode.equals("10")) {
            // Joining PrpCitemKind can yield several rows per claim; the DISTINCT in the data
            // query and in the count collapses them.
            strFromPart = " FROM PrpLclaim, PrpCmainCargo, PrpCitemKind, PrpCinsured, PrpCmain " +
                          " Where PrpLclaim.PolicyNo= PrpCmainCargo. PolicyNo " +
                          " AND PrpLclaim.PolicyNo=PrpCmain.PolicyNo " +
                          " AND PrpLclaim. PolicyNo = PrpCitemKind. PolicyNo " +
                          " AND PrpLclaim. PolicyNo = PrpCinsured. PolicyNo ";
        }
        //船舶险
        else if (iClassCode.equals("11")) {
            strFromPart = " FROM PrpLclaim, PrpCitemShip, PrpCinsured, PrpCmain " +
                          " Where PrpLclaim. PolicyNo = PrpCitemShip. PolicyNo " +
                          " AND PrpLclaim.PolicyNo=PrpCmain.PolicyNo " +
                          " AND PrpLclaim. PolicyNo =PrpCinsured. PolicyNo ";
        }
        //汽车险
        else if (iClassCode.equals("05")) {
            strFromPart = " FROM PrpLclaim, PrpCitemcar, PrpCinsured, PrpCmain " +
                          " Where PrpLclaim. PolicyNo = PrpCitemcar. PolicyNo " +
                          " AND PrpLclaim.PolicyNo=PrpCmain.PolicyNo " +
                          " AND PrpLclaim. PolicyNo =PrpCinsured. PolicyNo ";
        }
        //其他险
        else {
            // Every branch joins PrpLclaim to PrpCinsured and PrpCmain on PolicyNo, which is why
            // ProposalNo and CoinsFlag can be selected whatever the class code.
            strFromPart = "FROM PrpLclaim, PrpCinsured, PrpCmain " +
                          " Where PrpLclaim. PolicyNo =PrpCinsured. PolicyNo " +
                          " AND PrpLclaim.PolicyNo=PrpCmain.PolicyNo ";
        }
        return strFromPart;
    }

    /**
     * Main
     * @param  args String[]
     */
    public static void main(String[] args) {

    }

}
