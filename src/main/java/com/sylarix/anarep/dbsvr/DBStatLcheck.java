/*
 * Reads and writes StatLcheck rows through a DbPool, using the schema fields this class inherits.
 * It connects to the data source named by the STATDATASOURCE property. Each operation comes in two
 * forms. One takes a caller's open DbPool and only runs SQL. The other opens its own pool, wraps
 * writes in a transaction, and closes the pool. Statements are built by string concatenation, and
 * every insert and update value goes through escape and is quoted. Rows are addressed by RegistNo
 * together with ReferSerialNo, and reads copy each column back through the setters.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatLcheckSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema, so the getters supply insert and update values and the setters receive what
 * getInfo loads into this same instance; findByConditions instead fills new schema objects.
 */
public class DBStatLcheck extends StatLcheckSchema{

	public DBStatLcheck(){
	}

	/**
	 * 插入操作
	 * @param dbpool DbPool
	 */
	public void insert(DbPool dbpool)
	throws Exception{
		// The column list and the values list must keep the same order. Each value becomes a
		// quoted literal after escape, e.g. a RegistNo of ab'c is sent as 'ab''c'. A null field
		// reaches the statement as the text null rather than SQL NULL.
		String strSQL=" Insert Into StatLcheck( RegistNo, ClaimNo, RiskCode, PolicyNo, CheckType, CheckNature, CheckDate, CheckSite, FirstSiteFlag, ClaimType, DamageCode, DamageName, DamageTypeCode, DamageTypeName, ReferKind, DamageAreaCode, DamageAddressType, IndemnityDuty, ClaimFlag, Checker1, Checker2, CheckUnitName, HandleUnit, Remark, Flag, ReferSerialNo, InsureCarFlag, RepeatInsureFlag, HandleUnitCode, UnitType, EstimateFee, EstimateLoss, DamageStartDate, DamageStartHour, DamageAddress, CheckLinker) "
		 +"values('"+escape(getRegistNo())+"'"+","
		 +"'"+escape(getClaimNo())+"'"+","
		 +"'"+escape(getRiskCode())+"'"+","
		 +"'"+escape(getPolicyNo())+"'"+","
		 +"'"+escape(getCheckType())+"'"+","
		 +"'"+escape(getCheckNature())+"'"+","
		 +"'"+escape(getCheckDate())+"'"+","
		 +"'"+escape(getCheckSite())+"'"+","
		 +"'"+escape(getFirstSiteFlag())+"'"+","
		 +"'"+escape(getClaimType())+"'"+","
		 +"'"+escape(getDamageCode())+"'"+","
		 +"'"+escape(getDamageName())+"'"+","
		 +"'"+escape(getDamageTypeCode())+"'"+","
		 +"'"+escape(getDamageTypeName())+"'"+","
		 +"'"+escape(getReferKind())+"'"+","
		 +"'"+escape(getDamageAreaCode())+"'"+","
		 +"'"+escape(getDamageAddressType())+"'"+","
		 +"'"+escape(getIndemnityDuty())+"'"+","
		 +"'"+escape(getClaimFlag())+"'"+","
		 +"'"+escape(getChecker1())+"'"+","
		 +"'"+escape(getChecker2())+"'"+","
		 +"'"+escape(getCheckUnitName())+"'"+","
		 +"'"+escape(getHandleUnit())+"'"+","
		 +"'"+escape(getRemark())+"'"+","
		 +"'"+escape(getFlag())+"'"+","
		 +"'"+escape(getReferSerialNo())+"'"+","
		 +"'"+escape(getInsureCarFlag())+"'"+","
		 +"'"+escape(getRepeatInsureFlag())+"'"+","
		 +"'"+escape(getHandleUnitCode())+"'"+","
		 +"'"+escape(getUnitType())+"'"+","
		 +"'"+escape(getEstimateFee())+"'"+","
		 +"'"+escape(getEstimateLoss())+"'"+","
		 +"'"+escape(getDamageStartDate())+"'"+","
		 +"'"+escape(getDamageStartHour())+"'"+","
		 +"'"+escape(getDamageAddress())+"'"+","
		 +"'"+escape(getCheckLinker())+"'"+")";

		// Runs inside whatever transaction the caller began on dbpool; committing is left to the
		// caller.
		dbpool.insert(strSQL);
	}

	/**
	 * 插入操作
	 */
	public void insert()
	throws Exception{
		DbPool dbpool=new DbPool();
		// Every self-opening method in this class reads the same property, so they all use one
		// data source.
		dbpool.open(SysConst.getProperty("STATDATASOURCE"));

		try{
			// Groups the insert into a transaction so it is committed only when insert(dbpool)
			// returns normally.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception ex){
			// @@错误处理
			dbpool.rollbackTransaction();
			dbpool.close();
			// Rethrown after rollback so the caller still receives the original failure.
			throw ex;

		}
		finally{
			// Runs on every exit path, including after the rethrow.
			dbpool.close();
		}
	}

	/**
	 * 删除操作
	 * @param dbpool DbPool
	 * @param registNo （primary key）
	 * @param referSerialNo （primary key）
	 */
	public void delete(DbPool dbpool,String registNo,String referSerialNo)
	throws Exception{
		// Both key parts are escaped and quoted the same way as in insert, so a key containing a
		// quote matches the stored value.
		String strSQL=" Delete From StatLcheck Where RegistNo = " + "'" + escape(registNo) + "'"
		+" And ReferSerialNo = " + "'" + escape(referSerialNo) + "'";

	// Like the other pool-taking methods, no commit happens here.
	dbpool.delete(strSQL);
	}

	/**
	 * 删除操作
	 * @param registNo （primary key）
	 * @param referSerialNo （primary key）
	 */
	public void delete(String registNo,String referSerialNo)
	throws Exception{
		DbPool dbpool=new DbPool();
		dbpool.open(SysConst.getProperty("STATDATASOURCE"));
		try{
			// Same begin, work, commit sequence as insert(), with rollback and rethrow on failure.
			dbpool.beginTransaction();
			delete(dbpool,registNo,referSerialNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception ex){
			// @@错误处理
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally{
			dbpool.close();
		}
	}

	/**
	 * 修改操作
	 * @param dbpool DbPool
	 */
	public void update(DbPool dbpool)
	throws Exception{
		// SET rewrites every column, including RegistNo and ReferSerialNo. WHERE uses the same
		// current getter values, so the key columns are set to themselves. Changing a key with a
		// setter before update targets the row with the new key; it does not rename the old row.
		String strSQL=" Update StatLcheck Set RegistNo = " + "'" + escape(getRegistNo()) + "'"
+","+" ClaimNo = " + "'" + escape(getClaimNo()) + "'"
+","+" RiskCode = " + "'" + escape(getRiskCode()) + "'"
+","+" PolicyNo = " + "'" + escape(getPolicyNo()) + "'"
+","+" CheckType = " + "'" + escape(getCheckType()) + "'"
+","+" CheckNature = " + "'" + escape(getCheckNature()) + "'"
+","+" CheckDate = " + "'" + escape(getCheckDate()) + "'"
+","+" CheckSite = " + "'" + escape(getCheckSite()) + "'"
+","+" FirstSiteFlag = " + "'" + escape(getFirstSiteFlag()) + "'"
+","+" ClaimType = " + "'" + escape(getClaimType()) + "'"
+","+" DamageCode = " + "'" + escape(getDamageCode()) + "'"
+","+" DamageName = " + "'" + escape(getDamageName()) + "'"
+","+" DamageTypeCode = " + "'" + escape(getDamageTypeCode()) + "'"
+","+" DamageTypeName = " + "'" + escape(getDamageTypeName()) + "'"
+","+" ReferKind = " + "'" + escape(getReferKind()) + "'"
+","+" DamageAreaCode = " + "'" + escape(getDamageAreaCode()) + "'"
+","+" DamageAddressType = " + "'" + escape(getDamageAddressType()) + "'"
+","+" IndemnityDuty = " + "'" + escape(getIndemnityDuty()) + "'"
+","+" ClaimFlag = " + "'" + escape(getClaimFlag()) + "'"
+","+" Checker1 = " + "'" + escape(getChecker1()) + "'"
+","+" Checker2 = " + "'" + escape(getChecker2()) + "'"
+","+" CheckUnitName = " + "'" + escape(getCheckUnitName()) + "'"
+","+" HandleUnit = " + "'" + escape(getHandleUnit()) + "'"
+","+" Remark = " + "'" + escape(getRemark()) + "'"
+","+" Flag = " + "'" + escape(getFlag()) + "'"
+","+" ReferSerialNo = " + "'" + escape(getReferSerialNo()) + "'"
+","+" InsureCarFlag = " + "'" + escape(getInsureCarFlag()) + "'"
+","+" RepeatInsureFlag = " + "'" + escape(getRepeatInsureFlag()) + "'"
+","+" HandleUnitCode = " + "'" + escape(getHandleUnitCode()) + "'"
+","+" UnitType = " + "'" + escape(getUnitType()) + "'"
+","+" EstimateFee = " + "'" + escape(getEstimateFee()) + "'"
+","+" EstimateLoss = " + "'" + escape(getEstimateLoss()) + "'"
+","+" DamageStartDate = " + "'" + escape(getDamageStartDate()) + "'"
+","+" DamageStartHour = " + "'" + escape(getDamageStartHour()) + "'"
+","+" DamageAddress = " + "'" + escape(getDamageAddress()) + "'"
+","+" CheckLinker = " + "'" + escape(getCheckLinker()) + "'"
+" Where RegistNo = " + "'" + escape(getRegistNo()) + "'"
+" And ReferSerialNo = " + "'" + escape(getReferSerialNo()) + "'";

	dbpool.update(strSQL);
	}

	/**
	 * 修改操作
	 */
	public void update()
	throws Exception{
		DbPool dbpool=new DbPool();
		dbpool.open(SysConst.getProperty("STATDATASOURCE"));
		try{
			// Commit follows only a normal return from update(dbpool); any exception triggers
			// rollback below.
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception ex){
			// @@错误处理
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally{
			dbpool.close();
		}
	}

	/**
	 * 取一条记录操作
	 * @param dbpool DbPool
	 * @param registNo （primary key）
	 * @param referSerialNo （primary key）
	 */
	public int getInfo(DbPool dbpool,String registNo,String referSerialNo)
	throws Exception{
		int intResult=0;

		// Selects by the full key pair. The row's columns are read by name below, so the table
		// must keep those column names.
		String strSQL=" Select * From StatLcheck Where RegistNo = " + "'" + escape(registNo) + "'"
						+" And ReferSerialNo = " + "'" + escape(referSerialNo) + "'";
		ResultSet rs=dbpool.query(strSQL);
		// Only the first row is read; any further rows matching the pair are ignored.
		if(rs.next()){
			setRegistNo(rs.getString("registNo"));
			setClaimNo(rs.getString("claimNo"));
			setRiskCode(rs.getString("riskCode"));
			setPolicyNo(rs.getString("policyNo"));
			setCheckType(rs.getString("checkType"));
			setCheckNature(rs.getString("checkNature"));
			// The date is turned into text by concatenation. A value prints in yyyy-mm-dd form via
			// java.sql.Date.toString, and SQL NULL becomes the text null; damageStartDate is
			// handled the same way.
			setCheckDate(""+rs.getDate("checkDate"));
			setCheckSite(rs.getString("checkSite"));
			setFirstSiteFlag(rs.getString("firstSiteFlag"));
			setClaimType(rs.getString("claimType"));
			setDamageCode(rs.getString("damageCode"));
			setDamageName(rs.getString("damageName"));
			setDamageTypeCode(rs.getString("damageTypeCode"));
			setDamageTypeName(rs.getString("damageTypeName"));
			setReferKind(rs.getString("referKind"));
			setDamageAreaCode(rs.getString("damageAreaCode"));
			setDamageAddressType(rs.getString("damageAddressType"));
			setIndemnityDuty(rs.getString("indemnityDuty"));
			setClaimFlag(rs.getString("claimFlag"));
			setChecker1(rs.getString("checker1"));
			setChecker2(rs.getString("checker2"));
			setCheckUnitName(rs.getString("checkUnitName"));
			setHandleUnit(rs.getString("handleUnit"));
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			setReferSerialNo(rs.getString("referSerialNo"));
			setInsureCarFlag(rs.getString("insureCarFlag"));
			setRepeatInsureFlag(rs.getString("repeatInsureFlag"));
			setHandleUnitCode(rs.getString("handleUnitCode"));
			setUnitType(rs.getString("unitType"));
			setEstimateFee(rs.getString("estimateFee"));
			setEstimateLoss(rs.getString("estimateLoss"));
			setDamageStartDate(""+rs.getDate("damageStartDate"));
			setDamageStartHour(rs.getString("damageStartHour"));
			setDamageAddress(rs.getString("damageAddress"));
			setCheckLinker(rs.getString("checkLinker"));
			intResult = 0;
		}
		else{
			// 100 表示未找到记录
			intResult = 100;
		}
		rs.close();
		// A result of 0 means this object now holds the row. A result of 100 leaves every field as
		// it was before the call.
		return intResult;
	}

	/**
	 * 取一条记录操作
	 * @param registNo （primary key）
	 * @param referSerialNo （primary key）
	 */
	public int getInfo(String registNo,String referSerialNo)
	throws Exception{
		int intResult=0;

		DbPool dbpool=new DbPool();
		String strDataSource=SysConst.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		// A plain read, so no transaction is begun; only the pool is opened and closed.
		try{

			intResult = getInfo(dbpool,registNo,referSerialNo);
			dbpool.close();
		}
		catch(Exception ex){
			// @@错误处理
			dbpool.close();
			throw ex;
		}
		finally{
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 查询操作
	 * @param strSQL String
	 */
	public void open(String strSQL)
	{}

	/**
	 * 读取操作
	 * @param index int
	 */
	public void fetch(int index)
	{}


	/**
	 * 关闭操作
	 */
	public void close()
	{}

	/**
   * 查询操作
   * @param dbpool DbPool
   * @param strWhere String
   * @return int
   */
	  public int getCount(DbPool dbpool,String strWhere)
	  throws Exception{
	    int intCount=0;

		  // strWhere is appended as-is, without escaping, so it must be a complete condition
		  // without the WHERE keyword. For example, RegistNo = 'R1' yields SELECT COUNT(*) FROM
		  // StatLcheck WHERE RegistNo = 'R1'.
		  String strSQL=" SELECT COUNT(*) FROM StatLcheck WHERE "+strWhere;
	    ResultSet rs = dbpool.query(strSQL);
	    if(rs.next()){
	      intCount=rs.getInt(1);
	      rs.close();
	    }
	    // Stays 0 if the query returns no row.
	    return intCount;
	  }


	  /**
	   * 查询操作
	   * @param strWhere String
	   * @return int
	   */
	  public int getCount(String strWhere)
	  throws Exception{
	    int intCount=0;
	    DbPool dbpool=new DbPool();
	    // Opens its own pool for a single read; no transaction is needed.
	    dbpool.open(SysConst.getProperty("STATDATASOURCE"));

	    try{
	      intCount = getCount(dbpool,strWhere);
	      dbpool.close();
	    }
	    catch(Exception ex){
	      // @@错误处理
	      dbpool.close();
	      throw ex;
	    }
	    finally{
	      dbpool.close();
	    }
	    return intCount;
	  }

	  /**
		* 按条件查询相关的多个记录（直接执行SQL语句）
		* @param strSQL String
		* @return Vector
		*/
	  public Vector findByConditions(String strSQL)
	  throws Exception,
			  SQLException,
			  NamingException
	  {
		  // This empty vector is replaced by whatever the pool-taking overload returns.
		  Vector vector = new Vector();
		  DbPool dbpool=new DbPool();
		  dbpool.open(SysConst.getProperty("STATDATASOURCE"));

		  // Only SQLException and NamingException are caught and rethrown here. Other exceptions
		  // still propagate through the throws Exception clause, and finally closes the pool in
		  // both cases.
		  try{
			  vector = findByConditions(dbpool, strSQL);
			  dbpool.close();
		  }
		  catch(SQLException ex){
		  //@@错误处理
			  dbpool.close();
			  throw ex;
		  }
		  catch(NamingException ex){
		  //@@错误处理
		  	dbpool.close();
		  	throw ex;
		  }
		  finally{
			  dbpool.close();
		  }
		  return vector;
		}

		/**
		* 按条件查询相关的多个记录（直接执行SQL语句）
		* @param dbpool DbPool
		* @param strSQL String
		* @return Vector
		*/
		public Vector findByConditions(DbPool dbpool,String strSQL)
		throws SQLException,
				NamingException
		{
			Vector vector = new Vector();
			StatLcheckSchema schema=null;

		    // strSQL runs verbatim, so it must return every column named in the getString and
		    // getDate calls below, e.g. SELECT * FROM StatLcheck with any condition.
		    ResultSet rs = dbpool.query(strSQL);

			while(rs.next()){
			// A new schema object per row keeps each vector entry independent. If no rows match,
			// an empty vector is returned.
			schema=new StatLcheckSchema();
		    schema.setRegistNo(rs.getString("registNo"));
		    schema.setClaimNo(rs.getString("claimNo"));
		    schema.setRiskCode(rs.getString("riskCode"));
		    schema.setPolicyNo(rs.getString("policyNo"));
		    schema.setCheckType(rs.getString("checkType"));
		    schema.setCheckNature(rs.getString("checkNature"));
		    // Dates become text exactly as in getInfo: yyyy-mm-dd, or the text null for SQL NULL.
		    schema.setCheckDate(""+rs.getDate("checkDate"));
		    schema.setCheckSite(rs.getString("checkSite"));
		    schema.setFirstSiteFlag(rs.getString("firstSiteFlag"));
		    schema.setClaimType(rs.getString("claimType"));
		    schema.setDamageCode(rs.getString("damageCode"));
		    schema.setDamageName(rs.getString("damageName"));
		    schema.setDamageTypeCode(rs.getString("damageTypeCode"));
		    schema.setDamageTypeName(rs.getString("damageTypeName"));
		    schema.setReferKind(rs.getString("referKind"));
		    schema.setDamageAreaCode(rs.getString("damageAreaCode"));
		    schema.setDamageAddressType(rs.getString("damageAddressType"));
		    schema.setIndemnityDuty(rs.getString("indemnityDuty"));
		    schema.setClaimFlag(rs.getString("claimFlag"));
		    schema.setChecker1(rs.getString("checker1"));
		    schema.setChecker2(rs.getString("checker2"));
		    schema.setCheckUnitName(rs.getString("checkUnitName"));
		    schema.setHandleUnit(rs.getString("handleUnit"));
		    schema.setRemark(rs.getString("remark"));
		    schema.setFlag(rs.getString("flag"));
		    schema.setReferSerialNo(rs.getString("referSerialNo"));
		    schema.setInsureCarFlag(rs.getString("insureCarFlag"));
		    schema.setRepeatInsureFlag(rs.getString("repeatInsureFlag"));
		    schema.setHandleUnitCode(rs.getString("handleUnitCode"));
		    schema.setUnitType(rs.getString("unitType"));
		    schema.setEstimateFee(rs.getString("estimateFee"));
		    schema.setEstimateLoss(rs.getString("estimateLoss"));
		    schema.setDamageStartDate(""+rs.getDate("damageStartDate"));
		    schema.setDamageStartHour(rs.getString("damageStartHour"));
		    schema.setDamageAddress(rs.getString("damageAddress"));
		    schema.setCheckLinker(rs.getString("checkLinker"));
		    // Rows are added in the order the result set returns them.
		    vector.add(schema);
			}
			rs.close();
			return vector;
		}

	/**
	 * 将值转换为SQL字符串字面量内容（单引号加倍）
	 * @param value Object
	 * @return String
	 */
	private static String escape(Object value){
		// String.valueOf turns any object, including null, into text, and doubling each single
		// quote keeps the value inside its surrounding quotes, e.g. it's becomes it''s.
		return String.valueOf(value).replaceAll("'", "''");
	}

	/**
	 * 主程序入口
	 * @param args String[]
	 */
	public static void main(String[] args){
	}
}
