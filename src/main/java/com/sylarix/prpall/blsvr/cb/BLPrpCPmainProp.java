/*
 * Holds PrpCPmainPropSchema rows in a Vector and moves them to and from the database through
 * DBPrpCPmainProp. query fills the list from PrpCPmainProp with a caller-written condition after a
 * row-count check, getData fills it by policy number, and setArr adds or replaces rows such as
 * those built by Evaluate or PEvaluateC. save inserts the held rows in order, and cancel deletes a
 * policy's rows from PrpCPmainProp. Methods given a DbPool leave connection and transaction to the
 * caller. The overloads without one open DDCCDATASOURCE themselves, commit or roll back writes as
 * a unit, and close the connection afterwards.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainProp;
import com.sylarix.prpall.schema.PrpCPmainPropSchema;
import com.sylarix.prpall.schema.PrpPmainPropSchema;
import com.sylarix.prpall.schema.PrpTmainPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

//程序名称：BLPrpCPmainProp.java<br>
//程序功能：PrpCPmainProp表的业务逻辑处理<br>

public class BLPrpCPmainProp {

    //数据定义区
    private Vector schemas = new Vector();

    //初始化工作区
    public void initArr() throws Exception {
        // A new Vector is assigned, so a Vector already taken through getSchemas keeps its
        // contents and stops tracking this object.
        schemas = new Vector();
    }

    //添加数组信息工作区
    public void setArr(PrpCPmainPropSchema iPrpCPmainPropSchema)
            throws Exception {

        try {
            // No check is made, so null and duplicate rows are held as given and reach the insert
            // loop in save.
            schemas.add(iPrpCPmainPropSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    //取出数组信息工作区
    public PrpCPmainPropSchema getArr(int iIndex) throws Exception {
        PrpCPmainPropSchema prpCmainPropSchema = null;

        try {
            // A non-PrpCPmainPropSchema element in the raw Vector fails this cast with
            // ClassCastException; a bad index throws ArrayIndexOutOfBoundsException.
            prpCmainPropSchema = (PrpCPmainPropSchema) schemas.get(iIndex);
        } catch (Exception e) {
            throw e;
        }
        return prpCmainPropSchema;
    }

    //删除数组工作区
    public void remove(int iIndex) throws Exception {
        try {
            // Rows after iIndex move down one place, which invalidates positions that search
            // returned earlier for them.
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
        // The setting is trimmed and then parsed, so a non-numeric QUERY_LIMIT_COUNT fails with
        // NumberFormatException before the database is touched.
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
        DBPrpCPmainProp dbPrpCPmainProp = new DBPrpCPmainProp();

        // The count is only checked for a positive limit: with a limit of 200, 201 matches throw
        // the UserException and 200 matches are loaded.
        if ((iLimitCount > 0)
                && (dbPrpCPmainProp.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpCPmainProp.query");
        }

        // Clearing first means a failing fetch leaves an empty list, not stale rows.
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPmainProp WHERE ")
                .append(iWherePart).toString();

        schemas = dbPrpCPmainProp.findByConditions(strSqlStatement);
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
        DBPrpCPmainProp dbPrpCPmainProp = new DBPrpCPmainProp();

        // Unlike the fetch, the count call does not receive dbpool.
        if ((iLimitCount > 0)
                && (dbPrpCPmainProp.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpCPmainProp.query");
        }

        initArr();
        // iWherePart goes in unchanged after WHERE, so the caller supplies the whole condition,
        // including any quoting.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPmainProp WHERE ")
                .append(iWherePart).toString();

        schemas = dbPrpCPmainProp.findByConditions(dbpool, strSqlStatement);
    }

    /*
     * 保存数据工作区
     * dbpool 保存的连接句柄
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCPmainProp dbPrpCPmainProp = new DBPrpCPmainProp();
        int i = 0;

        // Rows are inserted one by one in list order through a single reused database object; the
        // caller's transaction covers them, and nothing is inserted for an empty list.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpCPmainProp.setSchema((PrpCPmainPropSchema) (schemas.get(i)));
            dbPrpCPmainProp.insert(dbpool);
        }
    }


    /*
     * 保存数据工作区
     */
    public void save()  throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // Wrapping save(dbpool) in one transaction makes the inserts all-or-nothing, and the
            // exception still reaches the caller after rollback.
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
        // Quotes are doubled, so X'Y is written as 'X''Y'. A null policy number is appended by
        // StringBuilder as the text null.
        String strSqlStatement = "";

        //单引号转义，防止拼接SQL被注入
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCPmainProp WHERE PolicyNo= '")
                .append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''"))
                .append("'").toString();

        // Removes all stored rows of the policy, whether or not they are in the list, and does not
        // touch the list.
        dbpool.delete(strSqlStatement);

    }

    //删除状态工作区，按保单号
    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));


        try {
            // Own transaction for the delete: committed on success, rolled back and rethrown on
            // failure, with the connection closed by the finally.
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
            // A read needs no transaction, but the connection is still closed if the lookup fails.
            getData(dbpool, iPolicyNo);
        } finally {
            dbpool.close();
        }

    }

    //取数据工作区
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
    	DBPrpCPmainProp dbPrpCPmainProp = new DBPrpCPmainProp();

        // The found rows replace the list entirely.
        schemas = dbPrpCPmainProp.findByPolicyNo(dbpool, iPolicyNo);
    }


    //返回完整数组
    public Vector getSchemas() throws Exception {
        // The live field is returned, so edits through it affect later getArr, getSize and save
        // calls.
        return schemas;
    }


    /**
     * 由PrpTmainProp数据生成PrpCPmainProp数据
     * @param iPrpTmainPropSchema
     * @param strPolicyNo
     * @return
     * @throws Exception
     */
    public PrpCPmainPropSchema Evaluate(PrpTmainPropSchema
                                        iPrpTmainPropSchema, String
                                        strPolicyNo) throws Exception {

        // Creates a new row that is not added to the list; the policy number comes from
        // strPolicyNo and the listed fields are copied from the source row.
        PrpCPmainPropSchema prpCmainPropSchema = new PrpCPmainPropSchema();
        prpCmainPropSchema.setPolicyNo(strPolicyNo);
        prpCmainPropSchema.setRiskCode( iPrpTmainPropSchema.getRiskCode());
        prpCmainPropSchema.setPossessNature( iPrpTmainPropSchema.getPossessNature());
        prpCmainPropSchema.setBusinessSource( iPrpTmainPropSchema.getBusinessSource());
        prpCmainPropSchema.setBusinessSort( iPrpTmainPropSchema.getBusinessSort());
        prpCmainPropSchema.setBusinessCode( iPrpTmainPropSchema.getBusinessCode());
        prpCmainPropSchema.setBusinessDetail( iPrpTmainPropSchema.getBusinessDetail());
        prpCmainPropSchema.setBusinessSite( iPrpTmainPropSchema.getBusinessSite());
        prpCmainPropSchema.setInsureArea( iPrpTmainPropSchema.getInsureArea());
        prpCmainPropSchema.setStructure( iPrpTmainPropSchema.getStructure());
        prpCmainPropSchema.setBuildArea( iPrpTmainPropSchema.getBuildArea());
        prpCmainPropSchema.setHouseCertificate( iPrpTmainPropSchema.getHouseCertificate());
        prpCmainPropSchema.setQuakeFlag( iPrpTmainPropSchema.getQuakeFlag());
        prpCmainPropSchema.setRemark( iPrpTmainPropSchema.getRemark());
        prpCmainPropSchema.setRiskKind( iPrpTmainPropSchema.getRiskKind());
        prpCmainPropSchema.setFlag( iPrpTmainPropSchema.getFlag());

        return prpCmainPropSchema;

    }

    /**
     * 对数组中的数据填写保单号码
     * @param iPolicyNo
     */
    public void setPolicyNo(String iPolicyNo) throws Exception {
        int i =0;
        PrpCPmainPropSchema prpCmainPropSchema = null;

        for (i=0;i < schemas.size(); i++){
            prpCmainPropSchema = new PrpCPmainPropSchema();
            prpCmainPropSchema=(PrpCPmainPropSchema) (schemas.get(i));
            // Updates the held object directly, so other references to it see the new policy
            // number.
            prpCmainPropSchema.setPolicyNo(iPolicyNo);
            schemas.set(i, prpCmainPropSchema);

        }
    }

    /**
     * 由PrpPmainProp数据生成PrpCPmainProp数据
     * @param iPrpPmainPropSchema
     * @return
     * @throws Exception
     */
    public PrpCPmainPropSchema PEvaluateC(PrpPmainPropSchema iPrpPmainPropSchema) throws Exception {

        PrpCPmainPropSchema prpCmainPropSchema = new PrpCPmainPropSchema();
        // The policy number is copied from the source row here, unlike Evaluate, which takes it as
        // an argument.
        prpCmainPropSchema.setPolicyNo(iPrpPmainPropSchema.getPolicyNo());
        prpCmainPropSchema.setRiskCode( iPrpPmainPropSchema.getRiskCode());
        prpCmainPropSchema.setPossessNature( iPrpPmainPropSchema.getPossessNature());
        prpCmainPropSchema.setBusinessSource( iPrpPmainPropSchema.getBusinessSource());
        prpCmainPropSchema.setBusinessSort( iPrpPmainPropSchema.getBusinessSort());
        prpCmainPropSchema.setBusinessCode( iPrpPmainPropSchema.getBusinessCode());
        prpCmainPropSchema.setBusinessDetail( iPrpPmainPropSchema.getBusinessDetail());
        prpCmainPropSchema.setBusinessSite( iPrpPmainPropSchema.getBusinessSite());
        prpCmainPropSchema.setInsureArea( iPrpPmainPropSchema.getInsureArea());
        prpCmainPropSchema.setStructure( iPrpPmainPropSchema.getStructure());
        prpCmainPropSchema.setBuildArea( iPrpPmainPropSchema.getBuildArea());
        prpCmainPropSchema.setHouseCertificate( iPrpPmainPropSchema.getHouseCertificate());
        prpCmainPropSchema.setQuakeFlag( iPrpPmainPropSchema.getQuakeFlag());
        prpCmainPropSchema.setRemark( iPrpPmainPropSchema.getRemark());
        prpCmainPropSchema.setRiskKind( iPrpPmainPropSchema.getRiskKind());
        prpCmainPropSchema.setFlag( iPrpPmainPropSchema.getFlag());

        return prpCmainPropSchema;

	}

	//根据信息定位数组定位
	public int search(String iPolicyNo)  throws Exception{
		// Every element is checked and the last match is kept: for policies A, B, A a search for A
		// gives 2; no match gives -1.
		int icurr =0;
		int iFindFlag =0;
		//顺序查找，返回最后一个匹配的位置
		for (int i=0;i<schemas.size();i++)
		{
			// Only the stored policy number is trimmed, so 'A ' in the list matches 'A', but an
			// argument with spaces does not match.
			if(getArr(i).getPolicyNo().trim().equals(iPolicyNo))
			{
				icurr = i;
				iFindFlag =1;
			}
		}
		if(iFindFlag ==0) icurr = -1;
		return icurr;
	}

	//设置数组信息工作区
	public void setArr(int icurr ,PrpCPmainPropSchema iprpCmainPropSchema) throws Exception{
		try {
			// Overwrites the row at icurr, which must already exist; an index of size or more
			// throws rather than appending.
			schemas.set(icurr, iprpCmainPropSchema);

		}catch(Exception e){
			throw e;
		}
	}

	public static void main(String[] args) {
	}



}
