/*
 * Keeps an in-memory list of PrpTitemKind rows, loads it from the PrpTitemKind table through
 * DBPrpTitemKind, and writes it back by insert or removes a proposal's rows by delete. Besides
 * plain row queries, several methods fill the same list with grouped or total results: sums per
 * family, per kind and item detail, per mode code, or one overall total. After any of those the
 * list holds those summary rows, so save would insert them. Methods without a pool open one on
 * DDCCDATASOURCE around the pool-taking form; clone copies each held row.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTitemKind;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.database.PagedStatementFactory;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpTitemKind implements Cloneable {
	/**
	 * Shared by all instances; used for the debug SQL trace and for clone failures.
	 */
	private static final Log logger = LogFactory.getLog(BLPrpTitemKind.class);

	/**
	 * Rows in query or insertion order. Every loading method replaces this list rather than
	 * appending to it.
	 */
	private Vector schemas = new Vector();

	// 初始化数组，清空整个数组对象
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	// 清空数组，并重新初始化数组对象
	public void clearArr() throws Exception {
		// Empties the current vector first, then assigns a new one, so the object previously held
		// is left empty rather than only dropped.
		schemas.clear();
		initArr();
	}
	// 将Schema放置在数组中
	public void setArr(PrpTitemKindSchema iPrpTitemKindSchema) throws Exception {
		try {
			schemas.add(iPrpTitemKindSchema);
		} catch (Exception e) {
			throw e;
		}
		return;
	}

	// 取出第index个数据项
	public PrpTitemKindSchema getArr(int index) throws Exception {
		PrpTitemKindSchema prpTitemKindSchema = null;
		try {
			// The index must lie in 0..getSize()-1; otherwise Vector throws
			// ArrayIndexOutOfBoundsException, rethrown unchanged.
			prpTitemKindSchema = (PrpTitemKindSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}

		return prpTitemKindSchema;
	}

	// 移去数组中的第index数据项
	public void remove(int index) throws Exception {
		try {
			// Later rows shift down by one, so an index found earlier, for example by search, can
			// go stale.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
		return;
	}

	// 取得数组的尺寸
	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT is trimmed and parsed as an int; a non-numeric value throws
		// NumberFormatException before any database work.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT")
				.trim()));
	}

	// 按条件查询多条记录，将记录放置在数组中
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpTitemKind dbPrpTitemKind = new DBPrpTitemKind();
		// A positive limit of 100 with 101 matching rows throws UserException and keeps the old
		// list; a limit of zero or less skips the count.
		if (iLimitCount > 0) {
			if (dbPrpTitemKind.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpTitemKind.query");
			}
		}
		initArr();
		// The where part follows WHERE verbatim and must be a complete condition with its literals
		// already quoted.
		strSqlStatement = " SELECT * FROM PrpTitemKind WHERE " + iWherePart;

		schemas = dbPrpTitemKind.findByConditions(strSqlStatement);
		return;
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	// 按条件查询多条记录，将记录放置在数组中
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpTitemKind dbPrpTitemKind = new DBPrpTitemKind();
		if (iLimitCount > 0) {
			// Same limit rule; the count goes through getCount with the where part only, while the
			// fetch uses the caller's pool.
			if (dbPrpTitemKind.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpTitemKind.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpTitemKind WHERE " + iWherePart;

		schemas = dbPrpTitemKind.findByConditions(dbpool, strSqlStatement);
		return;
	}

	// 从数组中取出放入数据库中，同步数据库中的数据
	public void save(DbPool dbpool) throws Exception {
		DBPrpTitemKind dbPrpTitemKind = new DBPrpTitemKind();
		int i = 0;

		// One DB object is reloaded with each schema and inserted in list order. Existing rows are
		// not deleted first, and a failed insert stops the loop inside the caller's transaction.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpTitemKind.setSchema((PrpTitemKindSchema) schemas.get(i));
			dbPrpTitemKind.insert(dbpool);
		}

		return;
	}

	// 从数组中取出放入数据库中，
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// Commit follows only a full set of inserts; any exception rolls back and is rethrown,
			// and the pool is always closed.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
		return;
	}

	// 从数据库中删除该投保单号下的记录

	public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
		String strSqlStatement = "";
		// Single quotes are doubled, so A'B becomes 'A''B'; a null number becomes the text null.
		// Every row of the proposal is deleted.
		strSqlStatement = " DELETE FROM PrpTitemKind WHERE ProposalNo= '"
				+ String.valueOf(iProposalNo).replace("'", "''") + "'";
		dbpool.delete(strSqlStatement);

	}

	public void cancel(String iProposalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The delete runs in its own transaction, rolled back and rethrown on failure.
			dbpool.beginTransaction();
			cancel(dbpool, iProposalNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
		return;
	}

	// 在该数组中查找iItemKindNo，如果找到则返回数组中序号，否则返回－1
	public int search(String iItemKindNo) throws Exception {
		int icurr = 0;
		int iFindFlag = 0;

		// The loop does not stop at a match, so the last match wins. With stored numbers "1 ",
		// "2", "1" and argument "1" the result is 2. Only the stored value is trimmed, not the
		// argument.
		for (int i = 0; i < schemas.size(); i++) {
			if (getArr(i).getItemKindNo().trim().equals(iItemKindNo)) {
				icurr = i;
				iFindFlag = 1;
			}

		}
		// No match leaves the flag at 0, so -1 is returned instead of index 0.
		if (iFindFlag == 0) {
			icurr = -1;
		}
		return icurr;
	}

	public void getData(String iProposalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The finally block closes the pool even when the read fails.
			getData(dbpool, iProposalNo);
		} finally {
			dbpool.close();
		}
		return;
	}

	public void getData(DbPool dbpool, String iProposalNo) throws Exception {
		String strWherePart = "";
		strWherePart = "ProposalNo= '" + String.valueOf(iProposalNo).replace("'", "''") + "'";
		// A limit of 0 disables the count check, so every row of the proposal is loaded.
		query(dbpool, strWherePart, 0);
		return;
	}
    // 将Schema放置在数组中特定的位置，这将会改变数组中原有的数据
    public void setArr(int icurr, PrpTitemKindSchema iprpTitemKindSchema)
                        throws Exception {
        try {
            // This replaces the row at icurr without changing the size. The index must already
            // exist; appending needs the one-argument setArr.
            schemas.set(icurr, iprpTitemKindSchema);
        } catch (Exception e) {
            throw e;
        }
        return;
    }
    
    /**
	 * 按FamilyNo分组汇总，分页查询
	 * @param iWherePart
	 * @throws Exception
	 */
	public void querySumByFamilyNo(String iWherePart, int intPageNum, int intPageCount)
			throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			querySumByFamilyNo(dbpool, iWherePart, intPageNum, intPageCount);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}		
		return;
	}


    public void querySumByFamilyNo(DbPool dbpool, String iWherePart,int intPageNum,int intPageCount)
                                    throws Exception {
    	String strSqlStatement = "";
    	int intStartNum = 0;
    	int intEndNum = 0;
        DBPrpTitemKind dbPrpTitemKind = new DBPrpTitemKind();
      
        //计算记录号
    	intStartNum = (intPageNum - 1) * intPageCount;
        // Pages count from 1: page 3 with 10 rows per page gives start 20 and end 30, which are
        // handed to the paging factory with FamilyNo as the sort column.
        intEndNum = intPageNum * intPageCount;
                               
        // The sums keep the column names Amount and Premium and are grouped by family and
        // currency, so one family in two currencies yields two rows.
        strSqlStatement = "Select FamilyNo,FamilyName,Currency,Sum(Amount) as Amount,"
	     		 +"Sum(Premium) as Premium  From PrpTitemKind Where " + iWherePart
	     		 +" Group By FamilyNo,FamilyName,Currency";
	    strSqlStatement=PagedStatementFactory.getInstance().getPagedStatementWithOrderBy(
	    				strSqlStatement,intStartNum,intEndNum,"FamilyNo");

        try{
        	// The list is replaced by the grouped rows, so it no longer holds plain item rows
        	// after this call.
        	schemas = dbPrpTitemKind.querySumByFamilyNo(dbpool,strSqlStatement);
        }catch (Exception ex){
        	throw ex;
        }
     
        return;
    }
    public void getSumGruopbyItem(String iProposalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
	    getSumGruopbyItem(dbpool, iProposalNo);
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
        return;
    }
    
    public void getSumGruopbyItem(DbPool dbpool,String  iProposalNo)
                                    throws Exception {
        String strSqlStatement = "";
        DBPrpTitemKind dbPrpTitemKind = new DBPrpTitemKind();
        // Each row holds one kind and item detail pair: Amount and Premium are summed, UnitAmount
        // and Rate averaged, and the row count is returned as Quantity. The proposal number is
        // quoted the same way as in cancel.
        strSqlStatement = "Select  KindName , ItemdetailName, Sum(Amount) as Amount,"
        	 +"Avg(UnitAmount) as UnitAmount, "	
        	 +"Sum(Premium) as Premium ,Avg(Rate) as Rate,Count(*)As Quantity"
             + " From Prptitemkind where ProposalNo='"+String.valueOf(iProposalNo).replace("'", "''")
             + "' Group By KindName,ItemdetailName";
        schemas = dbPrpTitemKind.querySumGruopbyItem(dbpool,strSqlStatement);
        return;
    }
   public void getSumGruopbyModeCode(String iProposalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
	    getSumGruopbyModeCode(dbpool, iProposalNo);
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
        return;
    }
    
    public void getSumGruopbyModeCode(DbPool dbpool,String  iProposalNo)
                                    throws Exception {
        String strSqlStatement = "";
        DBPrpTitemKind dbPrpTitemKind = new DBPrpTitemKind();
        // Rows are grouped by all eight non-aggregate columns, so two rows with the same ModeCode
        // but a different ShortRate or Flag stay separate. Only Amount and Premium are summed;
        // Quantity is averaged.
        strSqlStatement = "Select  ModeCode,RiskCode,ShortRate,"
        			 +"Currency,Avg(Quantity) as Quantity,ShortRateFlag,"
            		 +" ModeName, Sum(Amount) as Amount, Sum(Premium) as Premium,Calculateflag,Flag" 
            		 +"   From PrpTitemkind where ProposalNo='"
            		 + String.valueOf(iProposalNo).replace("'", "''") + "' Group By ModeCode,ModeName,Calculateflag,Flag,"
            		 +"RiskCode,ShortRate,Currency,ShortRateFlag";
        // The guard skips building the log text unless debug logging is on.
        if (logger.isDebugEnabled()) {
			logger.debug("getSumGruopbyModeCode(DbPool, String) - "
					+ strSqlStatement);
		}
		schemas = dbPrpTitemKind.querySumGruopbyModeCode(dbpool,strSqlStatement);
        return;
    }
    public void querySumMain(String iWherePart) throws UserException,
			Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			querySumMain(dbpool, iWherePart);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
		return;
	}
	
	public void querySumMain(DbPool dbpool, String iWherePart)
			throws UserException, Exception {
		String strSqlStatement = "";
	     DBPrpTitemKind dbPrpTitemKind = new DBPrpTitemKind();
		 // An aggregate without GROUP BY gives one row in SQL, with null sums when nothing
		 // matches. The result becomes the list.
		 initArr();
		 strSqlStatement = " SELECT sum(Amount) as SumAmount," +
		 			"sum(Premium) as SumPremium" +
		 			" FROM PrpTitemKind WHERE " + iWherePart;
		
		 schemas = dbPrpTitemKind.findSumMainByConditions(dbpool,
		 strSqlStatement);
		return;
	}
	/**
     * 克隆函数
     */
    @Override
    public Object clone(){
        // Each held row is cloned into a fresh instance. If a step throws, the error is logged and
        // the clone is returned with only the rows copied so far.
        BLPrpTitemKind cloned = new BLPrpTitemKind();
        try{
            for(int i=0;i<getSize();i++){
                cloned.setArr((PrpTitemKindSchema)getArr(i).clone());
            }
            return cloned;
        }catch(Exception e){
            logger.error("clone()", e);
        }
        return cloned;
    }

	
	public static void main(String[] args) {
	}



}
