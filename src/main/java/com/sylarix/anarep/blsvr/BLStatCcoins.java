/*
 * Keeps a list of StatCcoinsSchema records for the StatCcoins table, with a limited query and a
 * transactional save on the DDCCDATASOURCE pool. createccoins rebuilds the statccoins table: it
 * empties the table, then copies the coinsurance rows of underwritten policies from prpccoins and
 * of underwritten endorsements from prppcoins. It reads through prpDbPool and writes through
 * statDbPool. Each row is inserted in its own transaction, and a row that fails is recorded
 * through DBStatFailure so the copy goes on with the next row.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatCcoins;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatCcoinsSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class BLStatCcoins {
    private Vector schemas = new Vector();

    // 取消数组中的内容并重新实例化空间
    public void initArr() throws Exception {
        this.schemas = new Vector();
    }

    // 加入一条记录
    public void setArr(StatCcoinsSchema iStatCcoinsSchema) throws Exception {
        try {
            this.schemas.add(iStatCcoinsSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    // 取得数组中第N条记录
    public StatCcoinsSchema getArr(int n) throws Exception {
        StatCcoinsSchema tSchema = null;
        try {
            tSchema = (StatCcoinsSchema) this.schemas.get(n);
            return tSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    // 删除数组中第N条记录
    public void remove(int n) throws Exception {
        try {
            this.schemas.remove(n);
        } catch (Exception e) {
            throw e;
        }
    }

    // 取得数组的大小
    public int getSize() throws Exception {
        return this.schemas.size();
    }

    // 根据查询语句查询纪录
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBStatCcoins cDBStatCcoins = new DBStatCcoins();
        if (iLimitCount > 0) {
            // A zero or negative iLimitCount skips the count. Otherwise more matching rows than
            // the limit, for example 1001 against 1000, throws UserException -98/-1003 and leaves
            // the list untouched.
            if (cDBStatCcoins.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                                        "BLStatCcoins.query");
            }
        }

        initArr();
        strSqlStatement = " SELECT * FROM StatCcoins WHERE " + iWherePart;
        this.schemas = cDBStatCcoins.findByConditions(strSqlStatement);
    }

    // 根据查询语句查询纪录
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").
                               trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException,
            Exception {
        String strSqlStatement = "";
        DBStatCcoins cDBStatCcoins = new DBStatCcoins();
        if (iLimitCount > 0) {
            if (cDBStatCcoins.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                                        "BLStatCcoins.query");
            }
        }

        // The list is emptied before the fetch so that a failed findByConditions leaves no stale
        // records behind.
        initArr();
        strSqlStatement = " SELECT * FROM StatCcoins WHERE " + iWherePart;
        this.schemas = cDBStatCcoins.findByConditions(dbpool, strSqlStatement);
    }

    // 保存数组中的数据
    public void save(DbPool dbpool) throws Exception {
        DBStatCcoins cDBStatCcoins = new DBStatCcoins();

        for (int i = 0; i < this.schemas.size(); i++) {
            cDBStatCcoins.setSchema((StatCcoinsSchema) this.schemas.get(i));
            cDBStatCcoins.insert(dbpool);
        }
    }

    // 保存数组中的数据
    public void save() throws Exception {
        // 控制数据库事务
        DbPool pool = new DbPool();
        // open sits outside the try, so a failed open throws straight to the caller with no
        // rollback or close.
        pool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            pool.beginTransaction();
            save(pool);
            pool.commitTransaction();
        }
        catch (Exception e) {
            // The rollback covers every insert made so far by save(pool), so the table gets all of
            // the records or none of them.
            pool.rollbackTransaction();
            throw e;
        }
        finally{
          pool.close();
        }

    }

    
    /**
     * Clears statccoins, then copies policy rows tagged with certificate type P and endorsement
     * rows tagged with E. The source queries keep only rows whose policy or endorsement has
     * UnderWriteFlag '1' in prpcmain or prpphead.
     */
    public void createccoins(DbPool prpDbPool,DbPool prpDbPoolOther ,DbPool statDbPool,String strWhere) throws
			SQLException, Exception {
		// 清空原有的数据
		statDbPool.executeQuery(" DELETE FROM statccoins WHERE 1=1 ");
		// 获得已核保保单的所有联共保信息
		String strPolicysql = " SELECT PolicyNo,SerialNo,MainPolicyNo,CoinsCode,CoinsName,CoinsType,CoinsRate,Flag,ChiefFlag,ProportionFlag "
				+ " FROM prpccoins "
				+ "   WHERE policyno in (select policyno from prpcmain where UnderWriteFlag='1')";
				
		System.out.println("[" + AnaDateTime.getCurrentDateTime()
				+ "]\t开始执行提数SQL123!");
		System.out.println(strPolicysql);
		FILELOG.println("[" + AnaDateTime.getCurrentDateTime()
				+ "]\t开始执行提数SQL!" + "456");
		FILELOG.println(strPolicysql);
		// Only prpDbPool is read from; every write below goes to statDbPool.
		ResultSet rs = prpDbPool.executeQuery(strPolicysql);
		// recordNo counts rows read, whether or not their insert succeeds, and is not reset before
		// the endorsement pass. So 5 policy rows and 3 endorsement rows print totals of 5 and then
		// 8.
		int recordNo = 0;// 统计提取的条数
		while (rs.next()) {
			recordNo++;
			// isError stays true while fields are copied and turns false just before the
			// transaction starts. The catch therefore rolls back only when a transaction was
			// begun; a failing getString never triggers a rollback.
			boolean isError = true;
			DBStatCcoins cstatccoins = new DBStatCcoins();
			try {
				// Policy rows use the policy number as CertiNo, so CertiNo and PolicyNo hold the
				// same value for type P.
				cstatccoins.setCertiNo(rs.getString("policyno"));
				cstatccoins.setCertiType("P");
				cstatccoins.setPolicyNo(rs.getString("policyno"));
				cstatccoins.setSerialNo(rs.getString("serialno"));
				cstatccoins.setMainPolicyNo(rs.getString("mainpolicyno"));
				cstatccoins.setCoinsCode(rs.getString("coinscode"));
				cstatccoins.setCoinsName(rs.getString("coinsname"));
				cstatccoins.setCoinsType(rs.getString("coinstype"));
				cstatccoins.setCoinsRate(rs.getString("coinsrate"));
				cstatccoins.setFlag(rs.getString("flag"));
				
				isError = false;
				// Each row gets its own transaction, so a failed row is undone on its own while
				// rows committed earlier stay in the table.
				statDbPool.beginTransaction();
				cstatccoins.insert(statDbPool);
				statDbPool.commitTransaction();
			} catch (Exception eInsert) {
				if (!isError) {
					statDbPool.rollbackTransaction();
				}

				DBStatFailure cStatFailure = new DBStatFailure();
				// The failure key joins type, certificate number and serial number with bars, for
				// example P|policyno|serialno, and is stored with the fixed type 0800.
				cStatFailure.setCertiNo(cstatccoins.getCertiType() + "|"
						+ cstatccoins.getCertiNo() + "|"
						+ cstatccoins.getSerialNo());
				cStatFailure.setCertiType("0800");
				cStatFailure.setException(eInsert);
				cStatFailure.print();
				cStatFailure.log();

				try {
					// If storing the failure record also fails, that second exception is printed
					// and logged in its place and then swallowed, so the loop still moves on to
					// the next row.
					cStatFailure.insert(statDbPool);
				} catch (Exception eLog) {
					cStatFailure.setException(eLog);
					cStatFailure.print();
					cStatFailure.log();
				}
			}

		}
		System.out.println("["
				+ AnaDateTime.getCurrentDateTime() + "]\t提取联共保信息结束!");
		System.out.println("总共提取了" + recordNo + "条数据");
		
		FILELOG.println("["
				+ AnaDateTime.getCurrentDateTime() + "]\t提取联共保信息结束!");
		FILELOG.println("总共提取了" + recordNo + "条数据");
		// The first result set is closed before rs is reassigned, because the endorsement query
		// reuses the same variable.
		rs.close();
		// 获得已核保批改的所有联共保信息
		    strPolicysql = " SELECT endorseno,PolicyNo,SerialNo,MainPolicyNo,CoinsCode,CoinsName,CoinsType,CoinsRate,Flag,ChiefFlag,ProportionFlag "
				+ " FROM prppcoins "
				+ "  WHERE endorseno in (select endorseno from prpphead where UnderWriteFlag='1')";
		System.out.println("["+AnaDateTime.getCurrentDateTime()+ "]\t开始执行提数SQL!");
		System.out.println(strPolicysql);
		FILELOG.println("["+AnaDateTime.getCurrentDateTime()+ "]\t开始执行提数SQL!");
		FILELOG.println(strPolicysql);
		rs = prpDbPool.executeQuery(strPolicysql);
		while(rs.next()){
		recordNo++;
		boolean isError = true;
		DBStatCcoins cstatccoins = new DBStatCcoins();
		 try{
        // Endorsement rows key on the endorsement number and keep the policy number separately,
        // unlike rows in the policy pass.
        cstatccoins.setCertiNo(rs.getString("endorseno"));
		cstatccoins.setCertiType("E");
		cstatccoins.setPolicyNo(rs.getString("policyno"));
		cstatccoins.setSerialNo(rs.getString("serialno"));
		cstatccoins.setMainPolicyNo(rs.getString("mainpolicyno"));
		cstatccoins.setCoinsCode(rs.getString("coinscode"));
		cstatccoins.setCoinsName(rs.getString("coinsname"));
		cstatccoins.setCoinsType(rs.getString("coinstype"));
		cstatccoins.setCoinsRate(rs.getString("coinsrate"));
		cstatccoins.setFlag(rs.getString("flag"));
		isError = false;
				statDbPool.beginTransaction();
				cstatccoins.insert(statDbPool);
				statDbPool.commitTransaction();
			} catch (Exception eInsert) {
				if (!isError) {
					statDbPool.rollbackTransaction();
				}

				DBStatFailure cStatFailure = new DBStatFailure();
				cStatFailure.setCertiNo(cstatccoins.getCertiType() + "|"
						+ cstatccoins.getCertiNo() + "|"
						+ cstatccoins.getSerialNo());
				cStatFailure.setCertiType("0800");
				cStatFailure.setException(eInsert);
				cStatFailure.print();
				cStatFailure.log();
				try {
					cStatFailure.insert(statDbPool);
				} catch (Exception eLog) {
					cStatFailure.setException(eLog);
					cStatFailure.print();
					cStatFailure.log();
				}
			}

		}

		System.out.println("["
				+ AnaDateTime.getCurrentDateTime() + "]\t提取联共保信息结束!");
		System.out.println("总共提取了" + recordNo + "条数据");
		
		FILELOG.println("["
				+ AnaDateTime.getCurrentDateTime() + "]\t提取联共保信息结束!");
		FILELOG.println("总共提取了" + recordNo + "条数据");
		rs.close();
	}

}
