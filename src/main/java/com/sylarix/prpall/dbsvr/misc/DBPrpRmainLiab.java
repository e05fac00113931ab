/*
 * Maps rows of the PrpRmainLiab table to and from the fields this class inherits from
 * PrpRmainLiabSchema, building each SQL statement as concatenated text. Each operation has two
 * forms. One takes a caller's DbPool so it can join an outer transaction. The other opens its own
 * pool on the data source named by the DDCCDATASOURCE property, calls the pooled form and closes
 * the pool. Insert, delete and update run inside begin/commit with rollback on exception, while
 * reads start no transaction. getInfo loads a row into this instance, whereas findByConditions
 * returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRmainLiabSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/** 
  * <p>Title: 承保责任对应</p> 
  * <p>Table: 承保责任对应</p>
  */
public class DBPrpRmainLiab extends PrpRmainLiabSchema{
	public DBPrpRmainLiab() {
	}
  /**
   * Doubles every single quote so a value can sit between the quotes the statements wrap it in;
   * for example it's becomes it''s. A null input returns null instead of throwing.
   */
  private static String sqlText(String value) {
	return value == null ? null : value.replaceAll("'", "''");
  }
//----------------- 插入类方法
/**
  * <p>Title: </p>
  * <p>Description: 插入承保责任信息 </p>
  */
  public void insert(DbPool dbpool) throws Exception {
  	// Column order here must match the value order below, since values are matched to columns only
  	// by position. Every value, including counts and dates, is sent as a quoted string, so the
  	// database has to accept text for those columns.
  	String strSQL = " Insert Into PrpRmainLiab( "
	+ "ReNewalNo, "
	+ "RiskCode, "
	+ "RiskKind, "
	+ "CertificateNo, "
	+ "CertificateDate, "
	+ "CertificateDepart, "
	+ "BusinessCode, "
	+ "PracticeDate, "
	+ "BusinessDetail, "
	+ "BusinessSite, "
	+ "InsureArea, "
	+ "SaleArea, "
	+ "OfficeType, "
	+ "OfficeGrade, "
	+ "BkWardStartDate, "
	+ "BkWardEndDate, "
	+ "StaffCount, "
	+ "PreTurnOver, "
	+ "NowTurnOver, "
	+ "ElectricPower, "
	+ "Remark, "
	+ "Flag, "
	+ "BusinessSource, "
	+ "LimitedStaffCount, "
	+ "ListedCompanyFlag, "
	+ "FinancingMode, "
	+ "InsuredCount)"

	+ " values("
	+ "'" + sqlText(getReNewalNo()) + "'"
	+ ","
	+ "'" + sqlText(getRiskCode()) + "'"
	+ ","
	+ "'" + sqlText(getRiskKind()) + "'"
	+ ","
	+ "'" + sqlText(getCertificateNo()) + "'"
	+ ","
	+ "'" + sqlText(getCertificateDate()) + "'"
	+ ","
	+ "'" + sqlText(getCertificateDepart()) + "'"
	+ ","
	+ "'" + sqlText(getBusinessCode()) + "'"
	+ ","
	+ "'" + sqlText(getPracticeDate()) + "'"
	+ ","
	+ "'" + sqlText(getBusinessDetail()) + "'"
	+ ","
	+ "'" + sqlText(getBusinessSite()) + "'"
	+ ","
	+ "'" + sqlText(getInsureArea()) + "'"
	+ ","
	+ "'" + sqlText(getSaleArea()) + "'"
	+ ","
	+ "'" + sqlText(getOfficeType()) + "'"
	+ ","
	+ "'" + sqlText(getOfficeGrade()) + "'"
	+ ","
	+ "'" + sqlText(getBkWardStartDate()) + "'"
	+ ","
	+ "'" + sqlText(getBkWardEndDate()) + "'"
	+ ","
	+ "'" + sqlText(getStaffCount()) + "'"
	+ ","
	+ "'" + sqlText(getPreTurnOver()) + "'"
	+ ","
	+ "'" + sqlText(getNowTurnOver()) + "'"
	+ ","
	+ "'" + sqlText(getElectricPower()) + "'"
	+ ","
	+ "'" + sqlText(getRemark()) + "'"
	+ ","
	+ "'" + sqlText(getFlag()) + "'"
	+ ","
	+ "'" + sqlText(getBusinessSource()) + "'"
	+ ","
	+ "'" + sqlText(getLimitedStaffCount()) + "'"
	+ ","
	+ "'" + sqlText(getListedCompanyFlag()) + "'"
	+ ","
	+ "'" + sqlText(getFinancingMode()) + "'"
	+ ","
	+ "'" + sqlText(getInsuredCount()) + "'"
	+ ")";
    	// Runs on whatever connection and transaction state the caller's pool has; this form
    	// neither commits nor closes.
    	dbpool.insert(strSQL);
  }
  /**
   * Self-contained insert: opens a pool, runs the pooled insert inside one transaction and closes
   * the pool. Any exception is rolled back and rethrown to the caller.
   */
  public void insert() throws Exception {
	DbPool dbpool = new DbPool();
	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	dbpool.open(strDataSource);
	try {
		// The transaction must begin before the insert so that the rollback in the catch block has
		// something to undo.
		dbpool.beginTransaction();
		this.insert(dbpool);
		dbpool.commitTransaction();
		dbpool.close();
	} catch (Exception ex) {
		// Rollback comes before close so the failed insert is undone on this connection before it
		// is released.
		dbpool.rollbackTransaction();
		dbpool.close();
		throw ex;
	} finally {
		dbpool.close();
	}
  }

  /**
  * <p>Title: </p>
  * <p>Description:通过输入承保责任对应编码，删除承保责任对应信息 </p>
  */
  public void delete(DbPool dbpool,String strReNewalNo) throws Exception {
  	// Removes every row whose ReNewalNo equals the given value; no row matching is not treated as
  	// an error here.
  	String strSQL = " Delete From PrpRmainLiab Where "
	+ "ReNewalNo = "+ "'" + sqlText(strReNewalNo) + "'";
    	dbpool.delete(strSQL);
  }
  /**
   * Wraps the pooled delete in its own transaction, rolling back and rethrowing on any exception.
   */
  public void delete(String strReNewalNo) throws Exception {
  	DbPool dbpool = new DbPool();
	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	dbpool.open(strDataSource);
	try {
		dbpool.beginTransaction();
		delete(dbpool,strReNewalNo);
		dbpool.commitTransaction();
		dbpool.close();
	} catch (Exception ex) {
		dbpool.rollbackTransaction();
		dbpool.close();
		throw ex;
	} finally {
		dbpool.close();
	}
  }

  /**
  * <p>Title: </p>
  * <p>Description: 更新承保责任信息</p>
  */
  public void update(DbPool dbpool) throws Exception {
  	// Rewrites every column from the current field values, ReNewalNo included, for the rows whose
  	// ReNewalNo equals this instance's value. Fields left unset are written too, so load the full
  	// record first, for example with getInfo, before changing a few fields.
  	String strSQL = " Update PrpRmainLiab Set "
	+ "ReNewalNo = "
	+ "'" + sqlText(getReNewalNo()) + "'" +","

	+ " RiskCode = "
	+ "'" + sqlText(getRiskCode()) + "'" +","

	+ " RiskKind = "
	+ "'" + sqlText(getRiskKind()) + "'" +","

	+ " CertificateNo = "
	+ "'" + sqlText(getCertificateNo()) + "'" +","

	+ " CertificateDate = "
	+ "'" + sqlText(getCertificateDate()) + "'" +","

	+ " CertificateDepart = "
	+ "'" + sqlText(getCertificateDepart()) + "'" +","

	+ " BusinessCode = "
	+ "'" + sqlText(getBusinessCode()) + "'" +","

	+ " PracticeDate = "
	+ "'" + sqlText(getPracticeDate()) + "'" +","

	+ " BusinessDetail = "
	+ "'" + sqlText(getBusinessDetail()) + "'" +","

	+ " BusinessSite = "
	+ "'" + sqlText(getBusinessSite()) + "'" +","

	+ " InsureArea = "
	+ "'" + sqlText(getInsureArea()) + "'" +","

	+ " SaleArea = "
	+ "'" + sqlText(getSaleArea()) + "'" +","

	+ " OfficeType = "
	+ "'" + sqlText(getOfficeType()) + "'" +","

	+ " OfficeGrade = "
	+ "'" + sqlText(getOfficeGrade()) + "'" +","

	+ " BkWardStartDate = "
	+ "'" + sqlText(getBkWardStartDate()) + "'" +","

	+ " BkWardEndDate = "
	+ "'" + sqlText(getBkWardEndDate()) + "'" +","

	+ " StaffCount = "
	+ "'" + sqlText(getStaffCount()) + "'" +","

	+ " PreTurnOver = "
	+ "'" + sqlText(getPreTurnOver()) + "'" +","

	+ " NowTurnOver = "
	+ "'" + sqlText(getNowTurnOver()) + "'" +","

	+ " ElectricPower = "
	+ "'" + sqlText(getElectricPower()) + "'" +","

	+ " Remark = "
	+ "'" + sqlText(getRemark()) + "'" +","

	+ " Flag = "
	+ "'" + sqlText(getFlag()) + "'" +","

	+ " BusinessSource = "
	+ "'" + sqlText(getBusinessSource()) + "'" +","

	+ " LimitedStaffCount = "
	+ "'" + sqlText(getLimitedStaffCount()) + "'" +","

	+ " ListedCompanyFlag = "
	+ "'" + sqlText(getListedCompanyFlag()) + "'" +","

	+ " FinancingMode = "
	+ "'" + sqlText(getFinancingMode()) + "'" +","

	+ " InsuredCount = "
	+ "'" + sqlText(getInsuredCount()) + "'"

	+" Where "
	+ "ReNewalNo = "
	+ "'" + getReNewalNo() + "'" 
;
    	// Like the pooled insert, this leaves commit and close to the caller.
    	dbpool.update(strSQL);
  }
  /**
   * Wraps the pooled update in its own transaction, rolling back and rethrowing on any exception.
   */
  public void update() throws Exception {
  	DbPool dbpool = new DbPool();
	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	dbpool.open(strDataSource);
	try {
		dbpool.beginTransaction();
		update(dbpool);
		dbpool.commitTransaction();
		dbpool.close();
	} catch (Exception ex) {
		dbpool.rollbackTransaction();
		dbpool.close();
		throw ex;
	} finally {
		dbpool.close();
	}
  }

  /**
  * <p>Title: </p>
  * <p>Description: 通过输入承保责任对应编码，查询承保责任对应信息 </p>
  * @return 0 if a record was found, 100 otherwise
  */
  public int getInfo(DbPool dbpool,String strReNewalNo) throws Exception {
  	int intResult = 0;
  	String strSQL =" Select * From PrpRmainLiab Where "+
  		"ReNewalNo = " + "'"+sqlText(strReNewalNo)+"'";
  	// Only the first returned row is read; if several rows share the key, the rest are ignored.
  	ResultSet result = dbpool.query(strSQL);
	if (result.next()) {
		setReNewalNo(result.getString("reNewalNo"));		
		setRiskCode(result.getString("riskCode"));		
		setRiskKind(result.getString("riskKind"));		
		setCertificateNo(result.getString("certificateNo"));		
		// Date columns are read as java.sql.Date and turned into text by string concatenation,
		// giving yyyy-mm-dd, for example 2020-03-15. A NULL date yields the text null.
		setCertificateDate(result.getDate("certificateDate") + "");
		setCertificateDepart(result.getString("certificateDepart"));		
		setBusinessCode(result.getString("businessCode"));		
		setPracticeDate(result.getDate("practiceDate") + "");
		setBusinessDetail(result.getString("businessDetail"));		
		setBusinessSite(result.getString("businessSite"));		
		setInsureArea(result.getString("insureArea"));		
		setSaleArea(result.getString("saleArea"));		
		setOfficeType(result.getString("officeType"));		
		setOfficeGrade(result.getString("officeGrade"));		
		setBkWardStartDate(result.getDate("bkWardStartDate") + "");
		setBkWardEndDate(result.getDate("bkWardEndDate") + "");
		setStaffCount(result.getString("staffCount"));		
		setPreTurnOver(result.getString("preTurnOver"));		
		setNowTurnOver(result.getString("nowTurnOver"));		
		setElectricPower(result.getString("electricPower"));		
		setRemark(result.getString("remark"));		
		setFlag(result.getString("flag"));		
		setBusinessSource(result.getString("businessSource"));		
		setLimitedStaffCount(result.getString("limitedStaffCount"));		
		setListedCompanyFlag(result.getString("listedCompanyFlag"));		
		setFinancingMode(result.getString("financingMode"));		
		setInsuredCount(result.getString("insuredCount"));		
		// On a hit every schema field is overwritten. On a miss the fields keep whatever values
		// they had before the call.
		intResult = 0;	 		
	} else {
		intResult = 100;
	}
	result.close();
	return intResult;
}

  /**
   * Read-only convenience form: it opens a pool, delegates to the pooled lookup and closes the
   * pool. No transaction is started.
   */
  public int getInfo(String strReNewalNo) throws Exception {
  	int intResult = 0;
  	DbPool dbpool = new DbPool();
	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	dbpool.open(strDataSource);
	try {
		intResult = getInfo(dbpool, strReNewalNo);
		dbpool.close();
	} catch (Exception ex) {
		dbpool.close();
		throw ex;
	} finally {
		dbpool.close();
	}
	return intResult;
  }
  // open, fetch and close do nothing
  public void open(String strSQL) {
  }
  public void fetch(int intNumber) {
  }
  public void close() {
  }

  /**
   * Count the number
   * @param dbpool DbPool the connection to use
   * @param strWhere String select condition. eg."reNewalNo = '12345' AND agree = '12345'"
   * @return int the number of records
   * @throws Exception
   */
  public int getCount(DbPool dbpool,String strWhere) throws Exception {
		// Returns 0 when the query produces no row.
		int intCount = 0;
  		// strWhere is appended unchanged after WHERE, so the caller must supply valid SQL with its
  		// own quoting. An empty string leaves a dangling WHERE.
  		String strSQL = " SELECT COUNT(*) FROM PrpRmainLiab WHERE " + strWhere;
		ResultSet result = dbpool.query(strSQL);

		if (result.next()) {
			// COUNT(*) returns a single row, so column 1 holds the total; for example, three
			// matching rows give 3.
			intCount = result.getInt(1);
			result.close();
		}
		return intCount;
	}

  /**
   * Opens its own pool, delegates to the pooled count and closes the pool. No transaction is
   * involved.
   */
  public int getCount(String strWhere) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}
  /**
   * The result comes back as a raw Vector whose elements are PrpRmainLiabSchema objects. Any other
   * checked exception from the pooled call propagates unchanged, after the finally block closes
   * the pool.
   */
  public Vector findByConditions(String condition) throws Exception, SQLException, NamingException {
      Vector vector = new Vector();
      DbPool dbpool = new DbPool();
      dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
      try
      {
          vector = findByConditions(dbpool, condition);
          dbpool.close();
      }
      catch (SQLException sqlerr)
      {
          dbpool.close();
          throw sqlerr;
      }
      catch (NamingException nameerr)
      {
          dbpool.close();
          throw nameerr;
      }
      finally
      {
          dbpool.close();
      }
      return vector;
  }
      /**
       * condition is run as a complete SQL statement, not a WHERE fragment, for example "Select *
       * From PrpRmainLiab Where RiskCode = 'X'". Its result set must include every column read
       * below, or getString/getDate will throw.
       */
      public Vector findByConditions(DbPool dbpool, String condition) throws SQLException, NamingException
  {
      Vector vector = new Vector();
      PrpRmainLiabSchema prpRmainLiabSchema = null;
      ResultSet resultset = dbpool.query(condition);
      while (resultset.next())
      {
          // A new object is created for each row so the Vector elements do not share state; this
          // instance's own fields are left untouched.
          prpRmainLiabSchema = new PrpRmainLiabSchema();		
		prpRmainLiabSchema.setReNewalNo(resultset.getString("reNewalNo"));		
		prpRmainLiabSchema.setRiskCode(resultset.getString("riskCode"));		
		prpRmainLiabSchema.setRiskKind(resultset.getString("riskKind"));		
		prpRmainLiabSchema.setCertificateNo(resultset.getString("certificateNo"));		
		prpRmainLiabSchema.setCertificateDate(resultset.getDate("certificateDate") + "");
		prpRmainLiabSchema.setCertificateDepart(resultset.getString("certificateDepart"));		
		prpRmainLiabSchema.setBusinessCode(resultset.getString("businessCode"));		
		prpRmainLiabSchema.setPracticeDate(resultset.getDate("practiceDate") + "");
		prpRmainLiabSchema.setBusinessDetail(resultset.getString("businessDetail"));		
		prpRmainLiabSchema.setBusinessSite(resultset.getString("businessSite"));		
		prpRmainLiabSchema.setInsureArea(resultset.getString("insureArea"));		
		prpRmainLiabSchema.setSaleArea(resultset.getString("saleArea"));		
		prpRmainLiabSchema.setOfficeType(resultset.getString("officeType"));		
		prpRmainLiabSchema.setOfficeGrade(resultset.getString("officeGrade"));		
		prpRmainLiabSchema.setBkWardStartDate(resultset.getDate("bkWardStartDate") + "");
		prpRmainLiabSchema.setBkWardEndDate(resultset.getDate("bkWardEndDate") + "");
		prpRmainLiabSchema.setStaffCount(resultset.getString("staffCount"));		
		prpRmainLiabSchema.setPreTurnOver(resultset.getString("preTurnOver"));		
		prpRmainLiabSchema.setNowTurnOver(resultset.getString("nowTurnOver"));		
		prpRmainLiabSchema.setElectricPower(resultset.getString("electricPower"));		
		prpRmainLiabSchema.setRemark(resultset.getString("remark"));		
		prpRmainLiabSchema.setFlag(resultset.getString("flag"));		
		prpRmainLiabSchema.setBusinessSource(resultset.getString("businessSource"));		
		prpRmainLiabSchema.setLimitedStaffCount(resultset.getString("limitedStaffCount"));		
		prpRmainLiabSchema.setListedCompanyFlag(resultset.getString("listedCompanyFlag"));		
		prpRmainLiabSchema.setFinancingMode(resultset.getString("financingMode"));		
		prpRmainLiabSchema.setInsuredCount(resultset.getString("insuredCount"));	
          // Rows are added in the order the query returns them, and an empty result gives an empty
          // Vector rather than null.
          vector.add(prpRmainLiabSchema);
      }
      resultset.close();
      return vector;
  }
  /**
   * Empty entry point; running the class does nothing.
   */
  public static void main(String[] args) {
  }
}
