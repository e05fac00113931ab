/*
 * Keeps a list of PrpPolicyFeeNoticeSchema rows loaded from the PrpPolicyFeeNotice table. save
 * writes the rows back as inserts, update writes them as updates, and cancel deletes one notice by
 * its number. Each database action has a DbPool overload for use inside the caller's transaction
 * and a no-pool overload that opens DDCCDATASOURCE through SysConfig. save, cancel and update run
 * their work between begin and commit and roll back on failure; the read paths only open and close
 * the pool. Every query replaces the list, with forms for a plain condition, a row-count limit, an
 * extra condition string and numbered pages. setPolicyFeeNo stamps one notice number onto every
 * row in the list, for example before save.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpPolicyFeeNotice;
import com.sylarix.prpall.schema.PrpPolicyFeeNoticeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPolicyFeeNotice{
	private Vector schemas;
	public BLPrpPolicyFeeNotice(){
		// Built in the constructor, so a new object starts with an empty list rather than null.
		schemas = new Vector();
	}
	public void initArr() throws Exception{
		schemas = new Vector();
	}
	public void setArr(com.sylarix.prpall.schema.PrpPolicyFeeNoticeSchema iPrpPolicyFeeNoticeSchema) throws Exception{
		try{
			schemas.add(iPrpPolicyFeeNoticeSchema);
		}catch (Exception e){
			throw e;
		}
	}
	public void setArr(com.sylarix.prpall.schema.PrpPolicyFeeNoticeSchema iPrpPolicyFeeNoticeSchema, int index) throws Exception{
		try{
			// Replaces the element at index and does not insert. An index at or above the size
			// throws ArrayIndexOutOfBoundsException. The schema comes first in the argument list
			// and the index second.
			schemas.setElementAt(iPrpPolicyFeeNoticeSchema, index);
		}catch (Exception e){
			throw e;
		}
	}
	public com.sylarix.prpall.schema.PrpPolicyFeeNoticeSchema getArr(int index) throws Exception{
		com.sylarix.prpall.schema.PrpPolicyFeeNoticeSchema prpPolicyFeeNoticeSchema = null;
		try{
			prpPolicyFeeNoticeSchema = (com.sylarix.prpall.schema.PrpPolicyFeeNoticeSchema)schemas.get(index);
			return prpPolicyFeeNoticeSchema;
		}catch (Exception e){
			throw e;
		}
	}
	/*******************************************************************************
	 * 函 数 名 称：query
	 * 函 数 功 能：从数据库中得到数据
	 * 函 数 参 数：	iWherePart	限制条件
	                      iOthWherePart	其它 类如机构等的条件
	 ******************************************************************************/
    public void query(String iWherePart, String iOthWherePart) throws UserException,Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            query(dbpool, iWherePart, iOthWherePart);
        }catch (Exception ex) {
            throw ex;
        }finally {
            dbpool.close();
        }
    }

    public void query(DbPool dbpool,String iWherePart, String iOthWherePart) throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpPolicyFeeNotice dbPrpPolicyFeeNotice = new DBPrpPolicyFeeNotice();
		// This path runs no count check, so every matching row is loaded.
		initArr();
        // The two parts are joined with no separator, so iOthWherePart must begin with a space and
        // a connective, such as " AND ComCode = ...".
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpPolicyFeeNotice WHERE ").append(iWherePart).append(iOthWherePart).toString();
        schemas = dbPrpPolicyFeeNotice.findByConditions(dbpool,strSqlStatement);
	}

    public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException,Exception {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;
        // Pages start at 1. Page 3 of size 20 gives a start of 40 and an end of 60, which selects
        // rows 41 to 60.
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;

        DBPrpPolicyFeeNotice dbPrpPolicyFeeNotice = new DBPrpPolicyFeeNotice();
        initArr();

        // DBTYPE must be configured, since equals is called on the value read here.
        String strDBType = SysConfig.getProperty("DBTYPE");

        //ORACLE 情况
        if (strDBType.equals("ORACLE")) {
            // The inner select sorts by PolicyFeeNo descending, the middle one numbers the rows
            // and keeps at most intEndNum of them, and the outer one drops the first intStartNum
            // rows. Each row also carries the extra LineNum column.
            strSqlStatement = new StringBuilder(" SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From PrpPolicyFeeNotice Where ").append(iWherePart).append(" Order By PolicyFeeNo DESC) T Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum).append(" Order By LineNum").toString();
        }

        schemas = dbPrpPolicyFeeNotice.findByConditions(dbpool,strSqlStatement);
    }

    public void query(String iWherePart, int intPageNum, int intPageCount) throws UserException,Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            query(dbpool, iWherePart, intPageNum, intPageCount);
        } catch (Exception ex) {
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    //从schema向量中去除一个场合
	public void remove(int index) throws Exception{
    	try{
        	schemas.remove(index);
    	}catch (Exception e){
        	throw e;
    	}
	}

    public int getSize() throws Exception{
        return schemas.size();
	}
    
	/*******************************************************************************
	 * 函 数 名 称：query 函 数 功 能：从数据库中得到数据 函 数 参 数： iWherePart 条件
	 ******************************************************************************/
	public void query(String iWherePart) throws UserException,Exception{
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

    public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpPolicyFeeNotice dbPrpPolicyFeeNotice = new DBPrpPolicyFeeNotice();
        // The limit check runs before initArr, so an over-limit query leaves the current list as
        // it was.
        if(iLimitCount>0 && dbPrpPolicyFeeNotice.getCount(iWherePart)>iLimitCount){
            throw new UserException(-98,-1003,"BLPrpCmain.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpPolicyFeeNotice WHERE ").append(iWherePart).toString();
        schemas = dbPrpPolicyFeeNotice.findByConditions(strSqlStatement);
	}

    /**
     * 根据支持事务的dbpool查询
     * @param dbpool
     * @param iWherePart
     * @throws com.sylarix.utility.error.UserException
     * @throws Exception
     */
    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

    /**
     * 根据支持事务的dbpool查询
     * @param dbpool
     * @param iWherePart
     * @param iLimitCount
     * @throws com.sylarix.utility.error.UserException
     * @throws Exception
     */
    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpPolicyFeeNotice dbPrpPolicyFeeNotice = new DBPrpPolicyFeeNotice();
        // This count is run through the same pool as the load that follows.
        if(iLimitCount>0 && dbPrpPolicyFeeNotice.getCount(dbpool,iWherePart)>iLimitCount){
            throw new UserException(-98,-1003,"BLPrpCmain.query");
        }
		initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpPolicyFeeNotice WHERE ").append(iWherePart).toString();
        schemas = dbPrpPolicyFeeNotice.findByConditions(dbpool,strSqlStatement);
	}

    /**
     * 支持事务的保存服务
     * @param dbpool
     * @throws Exception
     */
	public void save(DbPool dbpool) throws Exception{
        DBPrpPolicyFeeNotice dbPrpPolicyFeeNotice = new DBPrpPolicyFeeNotice();
        int i = 0;
		// Inserts one row per element in list order; an empty list writes nothing.
		for ( i = 0; i < schemas.size(); i++){
            dbPrpPolicyFeeNotice.setSchema((com.sylarix.prpall.schema.PrpPolicyFeeNoticeSchema) schemas.get(i));
            dbPrpPolicyFeeNotice.insert(dbpool);
		}
	}

    /**
     * 事务服务，有数据库处理
     * @throws Exception
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
    }
    /**
     * 支持事务的撤件服务 从数据库删除一个费用通知单
     */
    public void cancel(DbPool dbpool,String policyFeeNo) throws Exception {
        String strSqlStatement = "";
		// Quotes in the notice number are doubled before quoting, and every row with that number
		// is deleted.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpPolicyFeeNotice WHERE POLICYFEENO= '")
				.append(escapeLiteral(policyFeeNo)).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     * 撤件服务，由数据库处理
     * @param policyFeeNo
     * @throws Exception
     */
    public void cancel(String policyFeeNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool,policyFeeNo);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    public void update(DbPool dbpool) throws Exception {
        DBPrpPolicyFeeNotice dbPrpPolicyFeeNotice = new DBPrpPolicyFeeNotice();
        int i = 0;
        // Issues one update per element in list order through a reused DBPrpPolicyFeeNotice, which
        // takes each row's values from setSchema.
        for ( i = 0; i < schemas.size(); i++){
            dbPrpPolicyFeeNotice.setSchema((com.sylarix.prpall.schema.PrpPolicyFeeNoticeSchema) schemas.get(i));
            dbPrpPolicyFeeNotice.update(dbpool);
        }
    }
    //从数据库获得一个费用通知单信息,由数据库维护
    public void getData(String policyFeeNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // The finally block closes the pool even when the load throws.
        try {
            getData(dbpool,policyFeeNo);
        } finally {
            dbpool.close();
        }
    }

    //支持事务，从数据库获得一个费用通知单信息
    public void getData(DbPool dbpool,String policyFeeNo) throws Exception{
        String strWherePart ="";
		strWherePart = new StringBuilder("POLICYFEENO= '").append(escapeLiteral(policyFeeNo)).append("'").toString();
        // Limit 0 skips the count check, so all rows with this notice number are loaded.
        query(dbpool,strWherePart,0);
    }

    //得到schema向量
    public java.util.Vector getSchemas() throws Exception{
        return schemas;
    }
    //为所有记录设置费用通知单号
    public void setPolicyFeeNo(String policyFeeNo) throws Exception{
        int i=0;
        PrpPolicyFeeNoticeSchema prpPolicyFeeNoticeSchema = null;
        for (i = 0; i < schemas.size(); i++){
            prpPolicyFeeNoticeSchema = new com.sylarix.prpall.schema.PrpPolicyFeeNoticeSchema();
            prpPolicyFeeNoticeSchema = (com.sylarix.prpall.schema.PrpPolicyFeeNoticeSchema) schemas.get(i);
            // Each stored schema is changed in place, so callers that hold these objects see the
            // new number; an empty list is left as is.
            prpPolicyFeeNoticeSchema.setPolicyFeeNo( policyFeeNo );
            schemas.set(i, prpPolicyFeeNoticeSchema);
        }
    }

    //将字符串常量中的单引号转义
    private static String escapeLiteral(String value) {
        // A null value stays null, and the calling StringBuilder then writes the text null into
        // the condition.
        return value == null ? null : value.replace("'", "''");
    }
}
