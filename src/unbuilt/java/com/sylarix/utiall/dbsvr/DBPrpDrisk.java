/*
 * Stores and loads rows of the PrpDrisk table, keyed by RiskCode alone, using the field values
 * this object inherits from its schema class. As in DBPrpDrationType, each operation has one form
 * that runs SQL on a DbPool the caller passes in. A second form opens its own pool on the
 * DDCCDATASOURCE data source, and its insert, delete and update wrap the call in one transaction.
 * All thirty-two columns are written as quoted text literals after escape doubles any single
 * quotes. Reads turn two integer columns and four date columns back into strings while filling
 * either this object (getInfo) or a Vector of new schema objects (findByConditions), and getCount
 * counts rows for a condition the caller supplies.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDriskSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>ClassName: DBPrpDrisk </p>
 * <p>Description: DB层 ENTITY 类定义文件 </p>
 * <p>Table: PrpDrisk </p>
 */
public class DBPrpDrisk extends PrpDriskSchema {
	/**
	 * the Constructor
	 */
     public DBPrpDrisk() {
     }

	/**
	 * 将字段值中的单引号转义为两个单引号，用于拼接SQL字符串常量
	 */
	private static String escape(Object value) {
		// A quote inside a value is doubled, so a'b becomes a''b and ends up as the SQL literal
		// 'a''b'; toString lets getters of any type go through this one helper.
		return value == null ? null : value.toString().replace("'", "''");
	}


			/**
	 * 插入一条数据
	 * @param dbpool DbPool 数据库持久对象
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL ;
		// The thirty-two names in the column list must stay in the same order as the thirty-two
		// values appended below, since INSERT pairs them by position. The table column is spelled
		// Classcode while the getter is getClassCode. Numbers and dates such as StartHour or
		// ValidDate are also sent as quoted text for the database to convert.
		strSQL = new StringBuilder(" Insert Into ").
		     append("PrpDrisk( RiskCode, RiskCName, RiskEName, RiskShortName, Classcode, BusinessLineCode, GroupCode, StartHour, RiskFlag, Calculator, EndDateFlag, ArticleCode, ManageFlag, SettleType, CombinedFlag, StatutoryFlag, AutoRenewFlag, CounteractFlag, GroupFlag, HesitateBackDays, LowestPremiumFlag, RiskCumulateFlag, NewRiskCode, ValidStatus, ValidDate, InvalidDate, CreatorCode, CreateTime, UpdaterCode, UpdateTime, Remark, Flag)").
				 append(" values(").
	   		 append("'").append(escape(this.getRiskCode())).append("'").
	   		 append(",").append("'").append(escape(this.getRiskCName())).append("'").
	   		 append(",").append("'").append(escape(this.getRiskEName())).append("'").
	   		 append(",").append("'").append(escape(this.getRiskShortName())).append("'").
	   		 append(",").append("'").append(escape(this.getClassCode())).append("'").
	   		 append(",").append("'").append(escape(this.getBusinessLineCode())).append("'").
	   		 append(",").append("'").append(escape(this.getGroupCode())).append("'").
	   		 append(",").append("'").append(escape(this.getStartHour())).append("'").
	   		 append(",").append("'").append(escape(this.getRiskFlag())).append("'").
	   		 append(",").append("'").append(escape(this.getCalculator())).append("'").
	   		 append(",").append("'").append(escape(this.getEndDateFlag())).append("'").
	   		 append(",").append("'").append(escape(this.getArticleCode())).append("'").
	   		 append(",").append("'").append(escape(this.getManageFlag())).append("'").
	   		 append(",").append("'").append(escape(this.getSettleType())).append("'").
	   		 append(",").append("'").append(escape(this.getCombinedFlag())).append("'").
	   		 append(",").append("'").append(escape(this.getStatutoryFlag())).append("'").
	   		 append(",").append("'").append(escape(this.getAutoRenewFlag())).append("'").
	   		 append(",").append("'").append(escape(this.getCounteractFlag())).append("'").
	   		 append(",").append("'").append(escape(this.getGroupFlag())).append("'").
	   		 append(",").append("'").append(escape(this.getHesitateBackDays())).append("'").
	   		 append(",").append("'").append(escape(this.getLowestPremiumFlag())).append("'").
	   		 append(",").append("'").append(escape(this.getRiskCumulateFlag())).append("'").
	   		 append(",").append("'").append(escape(this.getNewRiskCode())).append("'").
	   		 append(",").append("'").append(escape(this.getValidStatus())).append("'").
	   		 append(",").append("'").append(escape(this.getValidDate())).append("'").
	   		 append(",").append("'").append(escape(this.getInvalidDate())).append("'").
	   		 append(",").append("'").append(escape(this.getCreatorCode())).append("'").
	   		 append(",").append("'").append(escape(this.getCreateTime())).append("'").
	   		 append(",").append("'").append(escape(this.getUpdaterCode())).append("'").
	   		 append(",").append("'").append(escape(this.getUpdateTime())).append("'").
	   		 append(",").append("'").append(escape(this.getRemark())).append("'").
	   		 append(",").append("'").append(escape(this.getFlag())).append("'").
	   		 append(")").toString();
     // Runs on the caller's pool without committing; the caller's transaction decides whether the
     // row is kept.
     dbpool.insert(strSQL);
  }

	/**
	 * 插入一条数据
	 * @throws Exception
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name comes from the DDCCDATASOURCE system property, the same lookup
		// every self-contained method here uses.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// One transaction covers only this insert; on any exception it is rolled back and the
			// same exception is thrown on to the caller.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
}

		/**
	 * 根据主键，删除一条数据
	 * @param dbpool DbPool 数据库持久对象
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String riskCode) throws Exception {
		String strSQL ;
		// The match is on RiskCode only, so every row carrying that code is removed.
		strSQL = new StringBuilder(" Delete From ").
		     append("PrpDrisk").
		     append(" Where RiskCode = ").append("'").append(escape(riskCode)).append("'").toString();
     dbpool.delete(strSQL);
  }

		/**
	 * 根据主键，删除一条数据
	 * @throws Exception
	 */
	public void delete(String riskCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// Same begin, commit, or roll back and rethrow sequence as insert, around the
			// single-key delete.
			this.delete(dbpool, riskCode);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
}

		/**
	 * 更新一条数据
	 * @param dbpool DbPool 数据库持久对象
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL ;
		// All thirty-two columns are rewritten from this object's fields, and the WHERE clause
		// uses the same getRiskCode value that is written to RiskCode, so the key is never changed
		// here; to move a row to a new code, delete and insert are needed instead.
		strSQL = new StringBuilder(" Update ").
		     append("PrpDrisk").
		     append(" Set").
		     append(" RiskCode = ").append("'").append(escape(this.getRiskCode())).append("'").
		     append(",").append(" RiskCName = ").append("'").append(escape(this.getRiskCName())).append("'").
		     append(",").append(" RiskEName = ").append("'").append(escape(this.getRiskEName())).append("'").
		     append(",").append(" RiskShortName = ").append("'").append(escape(this.getRiskShortName())).append("'").
		     append(",").append(" Classcode = ").append("'").append(escape(this.getClassCode())).append("'").
		     append(",").append(" BusinessLineCode = ").append("'").append(escape(this.getBusinessLineCode())).append("'").
		     append(",").append(" GroupCode = ").append("'").append(escape(this.getGroupCode())).append("'").
		     append(",").append(" StartHour = ").append("'").append(escape(this.getStartHour())).append("'").
		     append(",").append(" RiskFlag = ").append("'").append(escape(this.getRiskFlag())).append("'").
		     append(",").append(" Calculator = ").append("'").append(escape(this.getCalculator())).append("'").
		     append(",").append(" EndDateFlag = ").append("'").append(escape(this.getEndDateFlag())).append("'").
		     append(",").append(" ArticleCode = ").append("'").append(escape(this.getArticleCode())).append("'").
		     append(",").append(" ManageFlag = ").append("'").append(escape(this.getManageFlag())).append("'").
		     append(",").append(" SettleType = ").append("'").append(escape(this.getSettleType())).append("'").
		     append(",").append(" CombinedFlag = ").append("'").append(escape(this.getCombinedFlag())).append("'").
		     append(",").append(" StatutoryFlag = ").append("'").append(escape(this.getStatutoryFlag())).append("'").
		     append(",").append(" AutoRenewFlag = ").append("'").append(escape(this.getAutoRenewFlag())).append("'").
		     append(",").append(" CounteractFlag = ").append("'").append(escape(this.getCounteractFlag())).append("'").
		     append(",").append(" GroupFlag = ").append("'").append(escape(this.getGroupFlag())).append("'").
		     append(",").append(" HesitateBackDays = ").append("'").append(escape(this.getHesitateBackDays())).append("'").
		     append(",").append(" LowestPremiumFlag = ").append("'").append(escape(this.getLowestPremiumFlag())).append("'").
		     append(",").append(" RiskCumulateFlag = ").append("'").append(escape(this.getRiskCumulateFlag())).append("'").
		     append(",").append(" NewRiskCode = ").append("'").append(escape(this.getNewRiskCode())).append("'").
		     append(",").append(" ValidStatus = ").append("'").append(escape(this.getValidStatus())).append("'").
		     append(",").append(" ValidDate = ").append("'").append(escape(this.getValidDate())).append("'").
		     append(",").append(" InvalidDate = ").append("'").append(escape(this.getInvalidDate())).append("'").
		     append(",").append(" CreatorCode = ").append("'").append(escape(this.getCreatorCode())).append("'").
		     append(",").append(" CreateTime = ").append("'").append(escape(this.getCreateTime())).append("'").
		     append(",").append(" UpdaterCode = ").append("'").append(escape(this.getUpdaterCode())).append("'").
		     append(",").append(" UpdateTime = ").append("'").append(escape(this.getUpdateTime())).append("'").
		     append(",").append(" Remark = ").append("'").append(escape(this.getRemark())).append("'").
		     append(",").append(" Flag = ").append("'").append(escape(this.getFlag())).append("'").
		     append(" Where RiskCode = ").append("'").append(escape(this.getRiskCode())).append("'").toString();
     // The update lasts only once the caller that owns the pool's transaction commits.
     dbpool.update(strSQL);
  }

		/**
	 * 更新一条数据
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The update runs inside its own transaction and is rolled back if anything fails
			// before the commit.
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
}

		/**
	 * 根据主键获取一条数据的信息
	 * @param dbpool DbPool 数据库持久对象
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String riskCode) throws Exception {
     int intResult = 0;
		String strSQL ;
		// The lookup is on RiskCode alone, and only the first matching row is used below.
		strSQL = new StringBuilder(" Select * From ").
		     append("PrpDrisk").
		     append(" Where RiskCode = ").append("'").append(escape(riskCode)).append("'").toString();
		 ResultSet resultSet = dbpool.query(strSQL);
     // On a match every field of this object is replaced from the row and 0 is returned; with no
     // match the fields are left as they were and 100 is returned, which is what callers check to
     // detect a missing code.
     if ( resultSet.next() ) {
                this.setRiskCode(resultSet.getString("riskCode"));
                this.setRiskCName(resultSet.getString("riskCName"));
                this.setRiskEName(resultSet.getString("riskEName"));
                this.setRiskShortName(resultSet.getString("riskShortName"));
                // JDBC column labels are matched without regard to case, so classcode finds the
                // Classcode column written by insert and update.
                this.setClassCode(resultSet.getString("classcode"));
                this.setBusinessLineCode(resultSet.getString("businessLineCode"));
                this.setGroupCode(resultSet.getString("groupCode"));
                // getInt returns 0 for an SQL NULL, so a stored 8 becomes "8" and an empty
                // StartHour comes back as "0" rather than as no value.
                this.setStartHour(String.valueOf(resultSet.getInt("startHour")));
                this.setRiskFlag(resultSet.getString("riskFlag"));
                // Calculator is converted the same way as StartHour, so NULL also reads back as
                // "0".
                this.setCalculator(String.valueOf(resultSet.getInt("calculator")));
                this.setEndDateFlag(resultSet.getString("endDateFlag"));
                this.setArticleCode(resultSet.getString("articleCode"));
                this.setManageFlag(resultSet.getString("manageFlag"));
                this.setSettleType(resultSet.getString("settleType"));
                this.setCombinedFlag(resultSet.getString("combinedFlag"));
                this.setStatutoryFlag(resultSet.getString("statutoryFlag"));
                this.setAutoRenewFlag(resultSet.getString("autoRenewFlag"));
                this.setCounteractFlag(resultSet.getString("counteractFlag"));
                this.setGroupFlag(resultSet.getString("groupFlag"));
                this.setHesitateBackDays(resultSet.getString("hesitateBackDays"));
                this.setLowestPremiumFlag(resultSet.getString("lowestPremiumFlag"));
                this.setRiskCumulateFlag(resultSet.getString("riskCumulateFlag"));
                this.setNewRiskCode(resultSet.getString("newRiskCode"));
                this.setValidStatus(resultSet.getString("validStatus"));
                // getDate gives a java.sql.Date, and appending "" turns it into yyyy-mm-dd text,
                // so the field holds a value such as 2020-01-31 in that form.
                this.setValidDate(resultSet.getDate("validDate")+"");
                this.setInvalidDate(resultSet.getDate("invalidDate")+"");
                this.setCreatorCode(resultSet.getString("creatorCode"));
                // getDate keeps only the calendar date, so any time of day stored in CreateTime or
                // UpdateTime is dropped when it is read here.
                this.setCreateTime(resultSet.getDate("createTime")+"");
                this.setUpdaterCode(resultSet.getString("updaterCode"));
                this.setUpdateTime(resultSet.getDate("updateTime")+"");
                this.setRemark(resultSet.getString("remark"));
                this.setFlag(resultSet.getString("flag"));
                intResult = 0;
     } else {
	    intResult = 100;
     }
     resultSet.close();
     return intResult;
}

		/**
	 * 根据主键获取一条数据的信息
	 * @throws Exception
	 */
	public int getInfo(String riskCode) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
    // Reads open no transaction; the pool is opened, the keyed lookup runs, and the pool is
    // closed.
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
		try {
      intResult = this.getInfo(dbpool, riskCode);
      dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
}

	 public void open(String strSQL) {

	 }

	 public void fetch(int index) {

	 }

	 public void close() {

	 }

		/**
	 * 获取数据记录查询统计
	 * @param dbpool DbPool 数据库持久对象
	 * @param strWhere String SQL查询条件
	 * @return int
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
	 	int intCount = 0;
	 	// strWhere is placed unchanged after WHERE, so the caller writes the whole condition:
	 	// RiskFlag = 'M' gives SELECT COUNT(*) FROM PrpDrisk WHERE RiskFlag = 'M'.
	 	String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpDrisk WHERE ").append(strWhere).toString();
	 	ResultSet resultSet = dbpool.query(strSQL);
	 	// COUNT(*) returns exactly one row, so the result is that row's first column; 0 stays only
	 	// if no row comes back.
	 	if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
	 	return intCount;
   }

	    /**
	 * 获取数据记录查询统计
	 * @param strWhere String SQL查询条件
	 * @return int
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
    	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Delegates to the pool-taking form, with the pool closed on every path by the finally
			// block.
			intCount = this.getCount(dbpool, strWhere);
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
	 * 根据SQL条件，获取符合条件的所有数据信息
	 * @param strSQL String SQL查询条件
	 * @return Vector
	 * @throws Exception
	 */
	public Vector findByConditions(String strSQL) throws Exception, java.sql.SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
    	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Any exception from the query reaches the caller, and the pool is closed on every
			// path by the finally block.
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (java.sql.SQLException e) {
			dbpool.close();
			throw e;
		} catch (javax.naming.NamingException ne) {
			dbpool.close();
			throw ne;
		}
		finally {
			dbpool.close();
		}
		return vector;
	}

	    /**
	 * 根据SQL条件，获取符合条件的所有数据信息
	 * @param dbpool DbPool 数据库持久对象
	 * @param strSQL String SQL查询条件
	 * @return Vector
	 * @throws java.sql.SQLException
	 * @throws javax.naming.NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		PrpDriskSchema prpDriskSchema = null;
    	// strSQL is passed to the query unchanged, so it must be a complete SELECT returning every
    	// column read by name below, not just a WHERE condition.
    	ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// Each row gets a new plain schema object, so the Vector's entries are independent of
			// each other and of this object; a query with no rows yields an empty Vector.
			prpDriskSchema = new PrpDriskSchema();
			prpDriskSchema.setRiskCode(resultSet.getString("riskCode"));
			prpDriskSchema.setRiskCName(resultSet.getString("riskCName"));
			prpDriskSchema.setRiskEName(resultSet.getString("riskEName"));
			prpDriskSchema.setRiskShortName(resultSet.getString("riskShortName"));
			prpDriskSchema.setClassCode(resultSet.getString("classcode"));
			prpDriskSchema.setBusinessLineCode(resultSet.getString("businessLineCode"));
			prpDriskSchema.setGroupCode(resultSet.getString("groupCode"));
			// The integer and date conversions here repeat the ones in getInfo; if a column's type
			// changes, both places need the same edit or the two reads will disagree.
			prpDriskSchema.setStartHour(String.valueOf(resultSet.getInt("startHour")));
			prpDriskSchema.setRiskFlag(resultSet.getString("riskFlag"));
			prpDriskSchema.setCalculator(String.valueOf(resultSet.getInt("calculator")));
			prpDriskSchema.setEndDateFlag(resultSet.getString("endDateFlag"));
			prpDriskSchema.setArticleCode(resultSet.getString("articleCode"));
			prpDriskSchema.setManageFlag(resultSet.getString("manageFlag"));
			prpDriskSchema.setSettleType(resultSet.getString("settleType"));
			prpDriskSchema.setCombinedFlag(resultSet.getString("combinedFlag"));
			prpDriskSchema.setStatutoryFlag(resultSet.getString("statutoryFlag"));
			prpDriskSchema.setAutoRenewFlag(resultSet.getString("autoRenewFlag"));
			prpDriskSchema.setCounteractFlag(resultSet.getString("counteractFlag"));
			prpDriskSchema.setGroupFlag(resultSet.getString("groupFlag"));
			prpDriskSchema.setHesitateBackDays(resultSet.getString("hesitateBackDays"));
			prpDriskSchema.setLowestPremiumFlag(resultSet.getString("lowestPremiumFlag"));
			prpDriskSchema.setRiskCumulateFlag(resultSet.getString("riskCumulateFlag"));
			prpDriskSchema.setNewRiskCode(resultSet.getString("newRiskCode"));
			prpDriskSchema.setValidStatus(resultSet.getString("validStatus"));
			// Same yyyy-mm-dd conversion as getInfo; only the date part of each of the four date
			// columns survives.
			prpDriskSchema.setValidDate(resultSet.getDate("validDate")+"");
			prpDriskSchema.setInvalidDate(resultSet.getDate("invalidDate")+"");
			prpDriskSchema.setCreatorCode(resultSet.getString("creatorCode"));
			prpDriskSchema.setCreateTime(resultSet.getDate("createTime")+"");
			prpDriskSchema.setUpdaterCode(resultSet.getString("updaterCode"));
			prpDriskSchema.setUpdateTime(resultSet.getDate("updateTime")+"");
			prpDriskSchema.setRemark(resultSet.getString("remark"));
			prpDriskSchema.setFlag(resultSet.getString("flag"));

			// Entries are added in the order the query returns them, so any ORDER BY in strSQL
			// carries into the Vector.
			vector.add(prpDriskSchema);
		}
		resultSet.close();
		return vector;
   }

	public static void main(String[] args) {
  }
}
