/*
 * Keeps a Vector of PrpCmainCargoSubSchema rows and moves them between that list and the
 * PrpCmainCargoSub table through DBPrpCmainCargoSub. The query and getData methods replace the
 * whole list with rows read by a WHERE clause or by a policy number. The save method inserts every
 * held row, and cancel deletes all database rows of one policy. Methods that take a DbPool run on
 * the caller's connection and leave the transaction to it; the overloads without one open their
 * own pool from the DDCCDATASOURCE property and close it when done. Evaluate and PEvaluateC build
 * new rows from T and P schemas without touching the list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainCargoSub;
import com.sylarix.prpall.schema.PrpCmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpTmainCargoSubSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCmainCargoSub{
    /**
     * Shared by every method and untyped, so getArr and save cast each element, and a wrong
     * element type shows up only then as a ClassCastException.
     */
    private Vector schemas = new Vector();

    /**
     * Drops all held rows by swapping in a new empty list.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends at the end; the catch only rethrows the same exception.
     */
    public void setArr(PrpCmainCargoSubSchema iPrpCmainCargoSubSchema) throws Exception {
        try {
            schemas.add(iPrpCmainCargoSubSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The index must be in 0..size-1, otherwise Vector.get throws ArrayIndexOutOfBoundsException,
     * which is passed on unchanged.
     */
    public PrpCmainCargoSubSchema getArr(int index) throws Exception {
        PrpCmainCargoSubSchema prpCmainCargoSubSchema = null;
        try {
           prpCmainCargoSubSchema = ((PrpCmainCargoSubSchema) schemas.get(index));
        } catch (Exception e) {
            throw e;
        }
        return prpCmainCargoSubSchema;
    }

    /**
     * Removing shifts later rows down by one, so any index returned earlier by search may point at
     * a different row afterwards.
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 根据条件查询数据
     * @param iWherePart String 查询条件的where子语句
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The default cap is the QUERY_LIMIT_COUNT property, trimmed and then parsed; a
        // non-numeric value throws NumberFormatException before any database work.
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCmainCargoSub dbPrpCmainCargoSub = new DBPrpCmainCargoSub();
        // The count runs before the list is touched, so a result that is too large leaves the
        // current rows in place, and a limit of 0 or below skips counting. Example: with a limit
        // of 500, 501 matching rows throw UserException, while 500 rows are loaded.
        if (iLimitCount > 0 && dbPrpCmainCargoSub.getCount(iWherePart) > iLimitCount) {
            //如果记录数太多，友好地退出并提示
            throw new UserException( -98, -1003, "BLPrpCmainCargoSub.query");
        }
        // Clearing first means that if the select below throws, the list is left empty rather than
        // holding the previous rows.
        initArr();
        // iWherePart is appended unchanged, so callers must quote and escape any literals
        // themselves, as getData does.
        strSqlStatement = new StringBuilder( " SELECT * FROM PrpCmainCargoSub WHERE ")
                .append(iWherePart).toString();
        schemas = dbPrpCmainCargoSub.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCmainCargoSub dbPrpCmainCargoSub = new DBPrpCmainCargoSub();
        // The row count goes through getCount(iWherePart) without the given pool, while the select
        // below runs on dbpool.
        if (iLimitCount > 0 && dbPrpCmainCargoSub.getCount(iWherePart) > iLimitCount) {
            //如果记录数太多，友好地退出并提示
            throw new UserException( -98, -1003, "BLPrpCmainCargoSub.query");
        }
        initArr();
        strSqlStatement = new StringBuilder( " SELECT * FROM PrpCmainCargoSub WHERE ")
                .append(iWherePart).toString();
        schemas = dbPrpCmainCargoSub.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts rows in list order, reusing one DB object by loading each schema into it. A failed
     * insert stops the loop, and rows already inserted are left for the caller's transaction to
     * commit or roll back.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCmainCargoSub dbPrpCmainCargoSub = new DBPrpCmainCargoSub();
        for(int i = 0;i<schemas.size();i++) {
            dbPrpCmainCargoSub.setSchema(((PrpCmainCargoSubSchema)schemas.get(i)));
            dbPrpCmainCargoSub.insert(dbpool);
        }
    }

    /**
     * 保存数据
     * @throws Exception
     */
    public void save() throws Exception {
        // open is called before the try, so a failure to open skips both rollback and close.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // All inserts share one transaction: a failure on any row rolls back the earlier ones
            // before the exception is rethrown.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        // StringBuilder appends a null policy number as the text null, giving PolicyNo= 'null'; a
        // value such as A'B becomes 'A''B'.
        String strSqlStatement = "";
        // 单引号转义，防止拼接SQL被注入
        strSqlStatement = new StringBuilder(
                " DELETE FROM PrpCmainCargoSub WHERE PolicyNo= '")
                .append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
        // Deletes every database row with this policy number, not just the held ones, and leaves
        // the list unchanged.
        dbpool.delete(strSqlStatement);
    }

    /**
     * 根据主键，删除数据
     * @throws Exception
     */
    public void cancel(String iPolicyNo ) throws Exception {
        // Uses the same pattern as save(): one transaction around the delete, rolled back and
        // rethrown on failure, with the pool closed in every case.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Only reads, so no transaction is started; finally closes the pool even when the query
     * throws.
     */
    public void getData(String iPolicyNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, iPolicyNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        String strWherePart = "";
        // 单引号转义，防止拼接SQL被注入
        strWherePart = new StringBuilder("PolicyNo= '").append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''"))
                .append("'").toString();
        // A limit of 0 turns off the count check, so all rows of the policy load regardless of
        // QUERY_LIMIT_COUNT.
        query(dbpool,strWherePart,0);
    }

    public static void main(String[] args) {

    }

    /**
     * Copies each listed field from the T schema into a new row, but takes PolicyNo from
     * strPolicyNo instead of the source. The list is not changed, so the result must be added with
     * setArr before save will insert it.
     */
    public PrpCmainCargoSubSchema Evaluate(PrpTmainCargoSubSchema iPrpTmainCargoSubSchema,String strPolicyNo) throws Exception
	{
		PrpCmainCargoSubSchema   prpCmainCargoSubSchema = new PrpCmainCargoSubSchema();
	    prpCmainCargoSubSchema.setPolicyNo(strPolicyNo);
	    prpCmainCargoSubSchema.setRiskCode(iPrpTmainCargoSubSchema.getRiskCode());
	    prpCmainCargoSubSchema.setSerialNo(iPrpTmainCargoSubSchema.getSerialNo());
	    prpCmainCargoSubSchema.setConveyance(iPrpTmainCargoSubSchema.getConveyance());
	    prpCmainCargoSubSchema.setLicenseNo(iPrpTmainCargoSubSchema.getLicenseNo());
	    prpCmainCargoSubSchema.setBrandName(iPrpTmainCargoSubSchema.getBrandName());
	    prpCmainCargoSubSchema.setTonCount(iPrpTmainCargoSubSchema.getTonCount());
	    prpCmainCargoSubSchema.setRunMiles(iPrpTmainCargoSubSchema.getRunMiles());
	    prpCmainCargoSubSchema.setTrainNo(iPrpTmainCargoSubSchema.getTrainNo());
	    prpCmainCargoSubSchema.setTrainName(iPrpTmainCargoSubSchema.getTrainName());
	    prpCmainCargoSubSchema.setVoyageNo(iPrpTmainCargoSubSchema.getVoyageNo());
	    prpCmainCargoSubSchema.setShipName(iPrpTmainCargoSubSchema.getShipName());
	    prpCmainCargoSubSchema.setShipAge(iPrpTmainCargoSubSchema.getShipAge());
	    prpCmainCargoSubSchema.setFlightNo(iPrpTmainCargoSubSchema.getFlightNo());
	    prpCmainCargoSubSchema.setPlaneModel(iPrpTmainCargoSubSchema.getPlaneModel());
	    prpCmainCargoSubSchema.setSiteName(iPrpTmainCargoSubSchema.getSiteName());
	    prpCmainCargoSubSchema.setShipCode(iPrpTmainCargoSubSchema.getShipCode());
	    prpCmainCargoSubSchema.setRemark(iPrpTmainCargoSubSchema.getRemark());
	    prpCmainCargoSubSchema.setFlag(iPrpTmainCargoSubSchema.getFlag());
	    return prpCmainCargoSubSchema;
  	}

	/**
	 * Unlike Evaluate, PolicyNo is also copied from the source schema, so the new row keeps the P
	 * schema's policy number.
	 */
	public PrpCmainCargoSubSchema PEvaluateC(PrpPmainCargoSubSchema  iprpPmainCargoSubSchema)
        throws Exception{
        PrpCmainCargoSubSchema prpCmainCargoSubSchema = new PrpCmainCargoSubSchema();

		prpCmainCargoSubSchema.setPolicyNo(iprpPmainCargoSubSchema.getPolicyNo());
		prpCmainCargoSubSchema.setRiskCode(iprpPmainCargoSubSchema.getRiskCode());
/** 序列号 */
		prpCmainCargoSubSchema.setSerialNo(iprpPmainCargoSubSchema.getSerialNo());
/** 运输工具 */
		prpCmainCargoSubSchema.setConveyance(iprpPmainCargoSubSchema.getConveyance());
/** 车牌号 */
		prpCmainCargoSubSchema.setLicenseNo(iprpPmainCargoSubSchema.getLicenseNo());
/** 厂牌名称 */
		prpCmainCargoSubSchema.setBrandName(iprpPmainCargoSubSchema.getBrandName());
/** 吨数 */
		prpCmainCargoSubSchema.setTonCount(iprpPmainCargoSubSchema.getTonCount());
/** 行驶路程 */
		prpCmainCargoSubSchema.setRunMiles(iprpPmainCargoSubSchema.getRunMiles());
/** 列车号 */
		prpCmainCargoSubSchema.setTrainNo(iprpPmainCargoSubSchema.getTrainNo());
/** 车名 */
		prpCmainCargoSubSchema.setTrainName(iprpPmainCargoSubSchema.getTrainName());
/** 航次 */
		prpCmainCargoSubSchema.setVoyageNo(iprpPmainCargoSubSchema.getVoyageNo());
/** 船名 */
		prpCmainCargoSubSchema.setShipName(iprpPmainCargoSubSchema.getShipName());
/** 船龄 */
		prpCmainCargoSubSchema.setShipAge(iprpPmainCargoSubSchema.getShipAge());
/** 航班号 */
		prpCmainCargoSubSchema.setFlightNo(iprpPmainCargoSubSchema.getFlightNo());
/** 飞机型号 */
		prpCmainCargoSubSchema.setPlaneModel(iprpPmainCargoSubSchema.getPlaneModel());
/** 现场名称 */
		prpCmainCargoSubSchema.setSiteName(iprpPmainCargoSubSchema.getSiteName());
/** 船籍代码 */
		prpCmainCargoSubSchema.setShipCode(iprpPmainCargoSubSchema.getShipCode());
/** 备注 */
		prpCmainCargoSubSchema.setRemark(iprpPmainCargoSubSchema.getRemark());
/** 标志 */
		prpCmainCargoSubSchema.setFlag(iprpPmainCargoSubSchema.getFlag());
	return prpCmainCargoSubSchema;
    }

    /**
     * 批量修改保单号
     * @throws Exception
     */
    public void setPolicyNo(String iPolicyNo) throws Exception {
        int i=0;
        PrpCmainCargoSubSchema prpCmainCargoSubSchema = null;
        // Changes the held schema objects in place, so any other holder of the same objects sees
        // the new policy number too; set writes back the same reference.
        for(i=0;i<schemas.size();i++){
          prpCmainCargoSubSchema = new PrpCmainCargoSubSchema();
          prpCmainCargoSubSchema = (PrpCmainCargoSubSchema)schemas.get(i);
          prpCmainCargoSubSchema.setPolicyNo(iPolicyNo);
          schemas.set(i,prpCmainCargoSubSchema);
        }
    }

    /*将数组中的对象值的SerialNo和传进来的对象比较，看是否有相同的SerialNo值*/
    public int search(String iSerialNo) throws Exception {
      // Scans the whole list without stopping, so the result is the index of the last match.
      // Example: stored serial numbers 1, 2, 1 searched for 1 give 2, and no match gives -1.
      int icurr=0;
      int iFindFlag=0;
      for(int i=0; i<schemas.size(); i++){
            // Only the stored value is trimmed: stored " 7 " matches "7", but stored "7" does not
            // match " 7". A null stored SerialNo throws NullPointerException at trim.
            if((this.getArr(i).getSerialNo().trim()).equals(iSerialNo)){
                icurr =i;
                iFindFlag =1;
            }
        }
        if(iFindFlag==0){
           icurr=-1;
         }
         return icurr;
    }
    /**
     * Inserts at icurr and shifts the row there and all later rows up by one. icurr may equal size
     * to append at the end; a larger value throws ArrayIndexOutOfBoundsException.
     */
    public void append(int icurr, PrpCmainCargoSubSchema   iprpCmainCargoSubSchema) throws Exception {
        try {
            schemas.add(icurr, iprpCmainCargoSubSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Replaces the row at icurr, which must already exist (0..size-1); the list size does not
     * change.
     */
    public void setArr(int icurr, PrpCmainCargoSubSchema   iprpCmainCargoSubSchema) throws Exception {
        try {
            schemas.set(icurr, iprpCmainCargoSubSchema);
        } catch (Exception e) {
            throw e;
        }
    }
}
