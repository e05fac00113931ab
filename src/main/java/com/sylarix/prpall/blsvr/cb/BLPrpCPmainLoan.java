/*
 * Keeps a Vector of PrpCPmainLoanSchema rows and moves them between memory and the database
 * through DBPrpCPmainLoan. Rows come in by query (a WHERE clause, checked against a row-count
 * limit), by getData (by policy number), or by setArr, for example rows built by Evaluate or
 * PEvaluateC. setPolicyNo stamps one policy number on the held rows, save inserts them in list
 * order, and cancel deletes a policy's rows from PrpCPmainLoan. Overloads that take a DbPool run
 * on the caller's connection and transaction. The others open their own connection on
 * DDCCDATASOURCE, run writes in one transaction and close the connection on every path.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainLoan;
import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schema.PrpPmainLoanSchema;
import com.sylarix.prpall.schema.PrpTmainLoanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

//程序名称：抵押人信息子表BLPrpCPmainLoan.java<br>
//程序功能：抵押人信息子表<br>

public class BLPrpCPmainLoan {

    //数据定义区
    private Vector schemas = new Vector();

    //初始化工作区
    public void initArr() throws Exception {
        // Assigns a fresh Vector instead of clearing the old one, so a Vector handed out earlier
        // by getSchemas keeps its rows and is no longer linked to this object.
        schemas = new Vector();
    }

    //添加数组信息工作区
    public void setArr(PrpCPmainLoanSchema iPrpCPmainLoanSchema)
            throws Exception {

        try {
            // Appends at the end with no check, so duplicate rows and null are held as given and
            // are later handed to the insert in save.
            schemas.add(iPrpCPmainLoanSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    //取出数组信息工作区
    public PrpCPmainLoanSchema getArr(int iIndex) throws Exception {
        PrpCPmainLoanSchema prpCmainLoanSchema = null;

        try {
            // The raw Vector accepts any object, so the cast throws ClassCastException for an
            // element of another type; an index outside 0 to size-1 throws
            // ArrayIndexOutOfBoundsException.
            prpCmainLoanSchema = (PrpCPmainLoanSchema) schemas.get(iIndex);
        } catch (Exception e) {
            throw e;
        }
        return prpCmainLoanSchema;
    }

    //删除数组工作区
    public void remove(int iIndex) throws Exception {
        try {
            // Later rows shift down by one, so an index that search returned before this call for
            // a row past iIndex now points at the next row.
            schemas.remove(iIndex);
        } catch (Exception e) {
            throw e;
        }
    }

    //取数组大小
    public int getSize() throws Exception {
        return schemas.size();
    }

    /*
     * 查询数据工作区
     * iWherePart 查询的SQL语句
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The QUERY_LIMIT_COUNT setting is trimmed before parsing, so ' 500 ' works, while a
        // non-numeric value throws NumberFormatException before any database call.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    /*
     * 查询数据工作区
     * iWherePart 查询的SQL语句
     * iLimitCount 查询的限制数目
     */
    public void query(String iWherePart, int iLimitCount)
                                   throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPmainLoan dbPrpCPmainLoan = new DBPrpCPmainLoan();

        // A limit of zero or less skips the count query. With a limit of 500, 501 matching rows
        // raise the UserException, while 500 rows are read, so an oversized result is refused
        // before any row is loaded.
        if ((iLimitCount > 0)
                && (dbPrpCPmainLoan.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpCPmainLoan.query");
        }

        // The list is emptied before the fetch, so if findByConditions throws, it holds no rows
        // rather than the previous result.
        initArr();
        // The where part is appended verbatim after WHERE and is not escaped here, so it must be a
        // complete condition with its own quoting.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPmainLoan WHERE ")
                .append(iWherePart).toString();

        schemas = dbPrpCPmainLoan.findByConditions(strSqlStatement);
    }

    /*
     * 查询数据工作区
     * iWherePart 查询的SQL语句
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
        Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    /*
     * 查询数据工作区
     * iWherePart 查询的SQL语句
     * iLimitCount 查询的限制数目
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
    throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPmainLoan dbPrpCPmainLoan = new DBPrpCPmainLoan();

        // getCount is not given dbpool, so only the fetch below runs on the caller's connection.
        if ((iLimitCount > 0)
                && (dbPrpCPmainLoan.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpCPmainLoan.query");
        }

        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPmainLoan WHERE ")
                .append(iWherePart).toString();

        schemas = dbPrpCPmainLoan.findByConditions(dbpool, strSqlStatement);
    }

    /*
     * 保存数据工作区
     * dbpool 保存的连接句柄
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCPmainLoan dbPrpCPmainLoan = new DBPrpCPmainLoan();
        int i = 0;

        // One database object is reused, with its schema swapped before each insert, and an empty
        // list inserts nothing. No transaction is opened here, so after a failure part way
        // through, the earlier inserts depend on the caller's commit or rollback.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpCPmainLoan.setSchema((PrpCPmainLoanSchema) (schemas.get(i)));
            dbPrpCPmainLoan.insert(dbpool);
        }
    }


    /*
     * 保存数据工作区
     */
    public void save()  throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // All inserts share one transaction: either every row is committed, or any exception
            // rolls them all back and is rethrown.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }

        finally{
            dbpool.close();
        }
    }

    /*
     * 删除状态工作区，按保单号
     * dbpool 数据库句柄
     * iPolicyNo 保单号
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        // A policy number such as AB'1 becomes 'AB''1' in the statement. A null one makes
        // StringBuilder append the text null, so the statement compares PolicyNo with 'null'.
        String strSqlStatement = "";

        //单引号转义，防止拼接SQL被注入
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCPmainLoan WHERE PolicyNo= '")
                .append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''"))
                .append("'").toString();

        // Deletes every table row with that policy number, not only rows held in the list, and
        // leaves the list unchanged; the caller's transaction decides whether the delete is kept.
        dbpool.delete(strSqlStatement);

    }

    //删除状态工作区，按保单号
    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));


        try {
            // The delete gets its own transaction, which is rolled back and rethrown on failure,
            // and the finally closes the connection in every case.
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

    //取数据工作区
    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // Only reads, so no transaction is started; the finally still closes the connection
            // when the lookup throws.
            getData(dbpool, iPolicyNo);
        } finally {
            dbpool.close();
        }

    }

    //取数据工作区
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
    	DBPrpCPmainLoan dbPrpCPmainLoan = new DBPrpCPmainLoan();

        // Replaces the whole list with the rows found for the policy number, dropping anything
        // added before.
        schemas = dbPrpCPmainLoan.findByPolicyNo(dbpool, iPolicyNo);
    }


    //返回完整数组
    public Vector getSchemas() throws Exception {
        // Returns the field itself, not a copy, so changes made through it show in getArr, getSize
        // and save until initArr, query or getData assigns a new Vector.
        return schemas;
    }


    /**
     * 由PrpTmainLoan数据生成PrpCPmainLoan数据
     * @param iPrpTmainLoanSchema
     * @param strPolicyNo
     * @return
     * @throws Exception
     */
    public PrpCPmainLoanSchema Evaluate(PrpTmainLoanSchema
                                        iPrpTmainLoanSchema, String
                                        strPolicyNo) throws Exception {

        // Builds a new row without adding it to the list. The policy number comes from
        // strPolicyNo, not from the source row, and each listed field is copied one for one.
        PrpCPmainLoanSchema prpCmainLoanSchema = new PrpCPmainLoanSchema();
        prpCmainLoanSchema.setPolicyNo(strPolicyNo);
        prpCmainLoanSchema.setSerialNo( iPrpTmainLoanSchema.getSerialNo());
        prpCmainLoanSchema.setRiskCode( iPrpTmainLoanSchema.getRiskCode());
        prpCmainLoanSchema.setGuaranteeType( iPrpTmainLoanSchema.getGuaranteeType());
        prpCmainLoanSchema.setGuaranteeName( iPrpTmainLoanSchema.getGuaranteeName());
        prpCmainLoanSchema.setMortgageNo( iPrpTmainLoanSchema.getMortgageNo());
        prpCmainLoanSchema.setWarrantorCode( iPrpTmainLoanSchema.getWarrantorCode());
        prpCmainLoanSchema.setWarrantorName( iPrpTmainLoanSchema.getWarrantorName());
        prpCmainLoanSchema.setLoanNo1( iPrpTmainLoanSchema.getLoanNo1());
        prpCmainLoanSchema.setLoanNo2( iPrpTmainLoanSchema.getLoanNo2());
        prpCmainLoanSchema.setInstallmentFlag(iPrpTmainLoanSchema.getInstallmentFlag());
        prpCmainLoanSchema.setDeliverDate( iPrpTmainLoanSchema.getDeliverDate());
        prpCmainLoanSchema.setLoanContractNo( iPrpTmainLoanSchema.getLoanContractNo());
        prpCmainLoanSchema.setLoanWay( iPrpTmainLoanSchema.getLoanWay());
        prpCmainLoanSchema.setLoanNature( iPrpTmainLoanSchema.getLoanNature());
        prpCmainLoanSchema.setLoanBankCode( iPrpTmainLoanSchema.getLoanBankCode());
        prpCmainLoanSchema.setLoanBankName( iPrpTmainLoanSchema.getLoanBankName());
        prpCmainLoanSchema.setLoanUsage( iPrpTmainLoanSchema.getLoanUsage());
        prpCmainLoanSchema.setLoanStartDate( iPrpTmainLoanSchema.getLoanStartDate());
        prpCmainLoanSchema.setLoanEndDate( iPrpTmainLoanSchema.getLoanEndDate());
        prpCmainLoanSchema.setLoanYear( iPrpTmainLoanSchema.getLoanYear());
        prpCmainLoanSchema.setPlanAmount( iPrpTmainLoanSchema.getPlanAmount());
        prpCmainLoanSchema.setFirstRate( iPrpTmainLoanSchema.getFirstRate());
        prpCmainLoanSchema.setFirstPaid( iPrpTmainLoanSchema.getFirstPaid());
        prpCmainLoanSchema.setCurrency( iPrpTmainLoanSchema.getCurrency());
        prpCmainLoanSchema.setLoanAmount( iPrpTmainLoanSchema.getLoanAmount());
        prpCmainLoanSchema.setLoanRate( iPrpTmainLoanSchema.getLoanRate());
        prpCmainLoanSchema.setRepaidType( iPrpTmainLoanSchema.getRepaidType());
        prpCmainLoanSchema.setPaidTimes( iPrpTmainLoanSchema.getPaidTimes());
        prpCmainLoanSchema.setPerRepaidAmount( iPrpTmainLoanSchema.getPerRepaidAmount());
        prpCmainLoanSchema.setRemark( iPrpTmainLoanSchema.getRemark());
        prpCmainLoanSchema.setFlag( iPrpTmainLoanSchema.getFlag());

        return prpCmainLoanSchema;

    }

    /**
     * 对数组中的数据填写保单号码
     * @param iPolicyNo
     */
    public void setPolicyNo(String iPolicyNo) throws Exception {
        int i =0;
        PrpCPmainLoanSchema prpCmainLoanSchema = null;

        for (i=0;i < schemas.size(); i++){
            prpCmainLoanSchema = new PrpCPmainLoanSchema();
            prpCmainLoanSchema=(PrpCPmainLoanSchema) (schemas.get(i));
            // Changes the held object in place, so any other reference to the same schema, such as
            // one taken from getArr, sees the new number too.
            prpCmainLoanSchema.setPolicyNo(iPolicyNo);
            schemas.set(i, prpCmainLoanSchema);

        }
    }

    /**
     * 由PrpPmainLoan数据生成PrpCPmainLoan数据
     * @param iPrpPmainLoanSchema
     * @return
     * @throws Exception
     */
    public PrpCPmainLoanSchema PEvaluateC(PrpPmainLoanSchema iPrpPmainLoanSchema) throws Exception {

        // Unlike Evaluate, this takes the policy number from the source row; the new row is not
        // added to the list.
        PrpCPmainLoanSchema prpCmainLoanSchema = new PrpCPmainLoanSchema();
        prpCmainLoanSchema.setPolicyNo(iPrpPmainLoanSchema.getPolicyNo());
        prpCmainLoanSchema.setSerialNo( iPrpPmainLoanSchema.getSerialNo());
        prpCmainLoanSchema.setRiskCode( iPrpPmainLoanSchema.getRiskCode());
        prpCmainLoanSchema.setGuaranteeType( iPrpPmainLoanSchema.getGuaranteeType());
        prpCmainLoanSchema.setGuaranteeName( iPrpPmainLoanSchema.getGuaranteeName());
        prpCmainLoanSchema.setMortgageNo( iPrpPmainLoanSchema.getMortgageNo());
        prpCmainLoanSchema.setWarrantorCode( iPrpPmainLoanSchema.getWarrantorCode());
        prpCmainLoanSchema.setWarrantorName( iPrpPmainLoanSchema.getWarrantorName());
        prpCmainLoanSchema.setLoanNo1( iPrpPmainLoanSchema.getLoanNo1());
        prpCmainLoanSchema.setLoanNo2( iPrpPmainLoanSchema.getLoanNo2());
        prpCmainLoanSchema.setInstallmentFlag(iPrpPmainLoanSchema.getInstallmentFlag());
        prpCmainLoanSchema.setDeliverDate( iPrpPmainLoanSchema.getDeliverDate());
        prpCmainLoanSchema.setLoanContractNo( iPrpPmainLoanSchema.getLoanContractNo());
        prpCmainLoanSchema.setLoanWay( iPrpPmainLoanSchema.getLoanWay());
        prpCmainLoanSchema.setLoanNature( iPrpPmainLoanSchema.getLoanNature());
        prpCmainLoanSchema.setLoanBankCode( iPrpPmainLoanSchema.getLoanBankCode());
        prpCmainLoanSchema.setLoanBankName( iPrpPmainLoanSchema.getLoanBankName());
        prpCmainLoanSchema.setLoanUsage( iPrpPmainLoanSchema.getLoanUsage());
        prpCmainLoanSchema.setLoanStartDate( iPrpPmainLoanSchema.getLoanStartDate());
        prpCmainLoanSchema.setLoanEndDate( iPrpPmainLoanSchema.getLoanEndDate());
        prpCmainLoanSchema.setLoanYear( iPrpPmainLoanSchema.getLoanYear());
        prpCmainLoanSchema.setPlanAmount( iPrpPmainLoanSchema.getPlanAmount());
        prpCmainLoanSchema.setFirstRate( iPrpPmainLoanSchema.getFirstRate());
        prpCmainLoanSchema.setFirstPaid( iPrpPmainLoanSchema.getFirstPaid());
        prpCmainLoanSchema.setCurrency( iPrpPmainLoanSchema.getCurrency());
        prpCmainLoanSchema.setLoanAmount( iPrpPmainLoanSchema.getLoanAmount());
        prpCmainLoanSchema.setLoanRate( iPrpPmainLoanSchema.getLoanRate());
        prpCmainLoanSchema.setRepaidType( iPrpPmainLoanSchema.getRepaidType());
        prpCmainLoanSchema.setPaidTimes( iPrpPmainLoanSchema.getPaidTimes());
        prpCmainLoanSchema.setPerRepaidAmount( iPrpPmainLoanSchema.getPerRepaidAmount());
        prpCmainLoanSchema.setRemark( iPrpPmainLoanSchema.getRemark());
        prpCmainLoanSchema.setFlag( iPrpPmainLoanSchema.getFlag());

        return prpCmainLoanSchema;

	}

	//根据信息定位数组定位
	public int search(String iSerialNo)  throws Exception{
		// Scans the whole list without stopping, so the last match wins: with serial numbers 01,
		// 02, 01, a search for 01 returns 2, and -1 means no match.
		int icurr =0;
		int iFindFlag =0;
		//顺序查找，返回最后一个匹配的位置
		for (int i=0;i<schemas.size();i++)
		{
			// Only the stored value is trimmed: a stored '01 ' matches '01', but an argument ' 01'
			// never matches.
			if(getArr(i).getSerialNo().trim().equals(iSerialNo))
			{
				icurr = i;
				iFindFlag =1;
			}
		}
		if(iFindFlag ==0) icurr = -1;
		return icurr;
	}

	//设置数组信息工作区
	public void setArr(int icurr ,PrpCPmainLoanSchema iprpCmainLoanSchema) throws Exception{
		try {
			// Replaces an existing row only; icurr must lie within 0 to size-1 or Vector.set
			// throws ArrayIndexOutOfBoundsException, so this cannot append.
			schemas.set(icurr, iprpCmainLoanSchema);

		}catch(Exception e){
			throw e;
		}
	}

	public static void main(String[] args) {
	}



}
