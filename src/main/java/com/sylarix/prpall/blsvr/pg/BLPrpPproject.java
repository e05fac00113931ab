/*
 * Keeps a list of PrpPproject rows in memory and moves them between the PrpPproject table and the
 * project list of a BLPolicyCovernote. The query and getData methods replace the list with rows
 * read from the table, save inserts each held row, and cancel deletes rows by EndorseNo. Methods
 * without a DbPool argument open one on DDCCDATASOURCE and close it themselves, while the
 * pool-taking overloads leave the connection and any transaction to the caller. backWard copies
 * the list into a BLPrpCproject, settle pushes each row's flag onto the matching policy row, and
 * settleBeforeSave prunes both lists by their flags.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicyCovernote;
import com.sylarix.prpall.blsvr.cb.BLPrpCproject;
import com.sylarix.prpall.dbsvr.pg.DBPrpPproject;
import com.sylarix.prpall.schema.PrpCprojectSchema;
import com.sylarix.prpall.schema.PrpPprojectSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPproject {
    /**
     * The shared row list used by every method; query and getData swap in the vector returned by
     * DBPrpPproject instead of filling this one.
     */
    private Vector schemas = new Vector();

    public BLPrpPproject() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpPprojectSchema iPrpPprojectSchema) throws Exception {
        try {
            schemas.add(iPrpPprojectSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpPprojectSchema getArr(int index) throws Exception {
        PrpPprojectSchema prpPprojectSchema = null;
        try {
            prpPprojectSchema = (PrpPprojectSchema)schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpPprojectSchema;
    }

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

    public void query(String iWherePart) throws UserException, Exception {
        // The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed as an int before
        // any database work.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpPproject dbPrpPproject = new DBPrpPproject();
        // Counts matches first, so an oversized result is refused with UserException before any
        // rows are read; a limit of zero or less short-circuits the count. E.g. with limit 500,
        // 501 matches throw and 500 load.
        if(iLimitCount > 0 && dbPrpPproject.getCount(iWherePart) > iLimitCount)
          throw new UserException(-98,-1003,"BLPrpPproject.query");
        initArr();
        strSqlStatement = " SELECT * FROM PrpPproject WHERE " + iWherePart;
        // Replacing the vector drops any rows added earlier through setArr.
        schemas = dbPrpPproject.findByConditions(strSqlStatement);
    }
    
    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
        query(dbpool ,iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpPproject dbPrpPproject = new DBPrpPproject();
        // Same limit rule as the pool-less query; only the row fetch below goes through the given
        // pool.
        if(iLimitCount > 0 && dbPrpPproject.getCount(iWherePart) > iLimitCount)
          throw new UserException(-98,-1003,"BLPrpPproject.query");
        initArr();
        strSqlStatement = " SELECT * FROM PrpPproject WHERE " + iWherePart;
        schemas = dbPrpPproject.findByConditions(dbpool,strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
		DBPrpPproject dbPrpPproject = new DBPrpPproject();
		int i = 0;
		// Inserts rows in list order through one DB object re-pointed by setSchema for each row;
		// no existing table rows are removed first.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPproject.setSchema((PrpPprojectSchema) schemas.get(i));
			dbPrpPproject.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// All inserts share one transaction: a failing insert rolls back those already done,
			// the exception is rethrown, and the pool is closed either way.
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

    public void cancel(DbPool dbpool,String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// 转义单引号，防止拼接SQL被注入
		String strEndorseNo = iEndorseNo == null ? null : iEndorseNo.replace("'", "''");
		strSqlStatement = " DELETE FROM PrpPproject WHERE EndorseNo= '"+strEndorseNo+"'";
		// Removes every table row with this EndorseNo, not only the rows held in the list.
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Same commit-or-rollback pattern as save().
			dbpool.beginTransaction();
			cancel(dbpool,iEndorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Read-only, so no transaction is opened; the finally still closes the pool if the
			// read throws.
			getData(dbpool,iEndorseNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool,String iEndorseNo) throws Exception {
		DBPrpPproject dbPrpPproject = new DBPrpPproject();
		// The list becomes exactly the rows stored under this EndorseNo.
		schemas = dbPrpPproject.findByEndorseNo(dbpool,iEndorseNo);
	}


	/**
	 * 将批改项目信息转换为保单项目信息
	 * @param  blPrpCproject BLPrpCproject
	 * @return BLPrpCproject BLPrpCproject
	 * @throws Exception
	 */
	public BLPrpCproject backWard(BLPrpCproject blPrpCproject) throws Exception{
		PrpPprojectSchema prpPprojectSchema = new PrpPprojectSchema();
		PrpCprojectSchema prpCprojectSchema = new PrpCprojectSchema();

		// An empty list returns blPrpCproject untouched with its old rows; otherwise its rows are
		// cleared and refilled with one row per item here, in the same order, each converted by
		// its PEvaluateC.
		if (getSize()>0){
			blPrpCproject.initArr();
			for (int i=0;i<getSize();i++){
				prpPprojectSchema = getArr(i);
				prpCprojectSchema = blPrpCproject.PEvaluateC(prpPprojectSchema);
				blPrpCproject.setArr(prpCprojectSchema);
			}
		}
		return blPrpCproject;
	}


	 public void settleBeforeSave(BLPolicyCovernote iPolicyCovernote) throws Exception{
		PrpPprojectSchema prpPprojectSchema = null;
		PrpCprojectSchema prpCprojectSchema = null;

		String strEndorseNo="";
		int intCount = 0;

		// The size is taken before the loop, so rows appended by setArr below are not revisited.
		intCount = getSize();
		for (int i = 0; i <intCount; i++) {
			prpPprojectSchema = getArr(i);
			if (prpPprojectSchema.getFlag().length()==0||
				!(prpPprojectSchema.getFlag().substring(0,1).equals("U")||
				  prpPprojectSchema.getFlag().substring(0,1).equals("I")||
				  prpPprojectSchema.getFlag().substring(0,1).equals("D"))){
				continue;
			}
			
			// Only the first qualifying row's EndorseNo is kept, for use on the policy rows below.
			if(strEndorseNo.length()==0) strEndorseNo = prpPprojectSchema.getEndorseNo();
			setArr(prpPprojectSchema);
		}

		//删除原有记录
	    for (int i = 0; i <intCount; i++) remove(0);
		


		intCount = iPolicyCovernote.getBLPrpCproject().getSize();
		for (int i = 0; i <intCount; i++) {
			prpCprojectSchema = iPolicyCovernote.getBLPrpCproject().getArr(i);
			if (prpCprojectSchema.getFlag().length() > 0 &&(prpCprojectSchema.getFlag().substring(0, 1).equals("D")))continue;
			if(prpCprojectSchema.getFlag().length() > 0 && prpCprojectSchema.getFlag().substring(0, 1).equals("I") && prpCprojectSchema.getEndorseNo().length() == 0){
				if(strEndorseNo.length()>0)prpCprojectSchema.setEndorseNo(strEndorseNo);
			}
			
			prpCprojectSchema.setFlag("");
			iPolicyCovernote.getBLPrpCproject().setArr(prpCprojectSchema);
		}

		//删除原有记录
		for (int i = 0; i < intCount; i++) iPolicyCovernote.getBLPrpCproject().remove(0);
 
    }

	//settle the imported Array to the Item of Policy
	public void settle(BLPolicyCovernote iPolicyCovernote) throws Exception{
		int i = 0,icurr = 0;
		PrpCprojectSchema prpCprojectSchema = new PrpCprojectSchema();
		for (i = 0; i <getSize();i++) {
			// Matches on SerialNo and PayNo; a negative index means no policy row matches and that
			// flag is dropped, while a match is replaced in place at the same index with the flag
			// copied over.
			icurr = iPolicyCovernote.getBLPrpCproject().search(getArr(i).getSerialNo(),getArr(i).getPayNo());
			if (icurr>=0) {
				prpCprojectSchema = iPolicyCovernote.getBLPrpCproject().getArr(icurr);
				prpCprojectSchema.setFlag(getArr(i).getFlag());
				iPolicyCovernote.getBLPrpCproject().setArr(prpCprojectSchema,icurr); //modify the item
			}
		}
	}
    
    public static void main(String[] args){

	}
}
