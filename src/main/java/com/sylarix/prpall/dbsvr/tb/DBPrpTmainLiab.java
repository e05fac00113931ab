/*
 * Maps rows of the PrpTmainLiab table, keyed by ProposalNo, to and from the PrpTmainLiabSchema
 * fields this class inherits. Each operation comes in two forms: one takes a caller's DbPool and
 * only prepares, binds, runs and closes its statement, and the other opens its own pool on the
 * DDCCDATASOURCE data source, runs the first form and closes the pool, adding a transaction for
 * writes. insert and update write this object's getter values, and getInfo reads one row back into
 * this object. findByConditions and findByProposalNo build a new schema object for each row and
 * return them in a Vector. Every column is bound as a string and read back as a string, with dates
 * and numbers converted through their text form.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainLiabSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The field storage and accessors come from PrpTmainLiabSchema, so the values written and loaded
 * here are those of this instance itself.
 */
public class DBPrpTmainLiab extends PrpTmainLiabSchema {
   public DBPrpTmainLiab() {
   }

   /**
    * Uses whatever transaction the caller has begun on dbpool and never commits, so several writes
    * on one pool can be committed or rolled back together.
    */
   public void insert(DbPool dbpool) throws Exception {
      // Placeholder index, advanced after every bind, so the setString calls must follow the
      // Insert column order exactly: 27 columns, 27 question marks, and the last bind uses index
      // 27.
      int iColumn = 1;
      String strSQL =
         " Insert Into PrpTmainLiab( ProposalNo, RiskCode, CertificateNo, CertificateDate" +
         ", CertificateDepart, PracticeDate, BusinessCode, BusinessDetail, BusinessSite" +
         ", InsureArea, SaleArea, OfficeType, OfficeGrade, BkWardStartDate" +
         ", BkWardEndDate, StaffCount, PreTurnOver, NowTurnOver, ElectricPower" +
         ", Remark, RiskKind, Flag, BusinessSource, LimitedStaffCount" + 
		 ", ListedCompanyFlag, FinancingMode, InsuredCount" +   		 
         ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      dbpool.prepareStatement(strSQL);
      dbpool.setString(iColumn++, this.getProposalNo());
      dbpool.setString(iColumn++, this.getRiskCode());
      dbpool.setString(iColumn++, this.getCertificateNo());
      dbpool.setString(iColumn++, this.getCertificateDate());
      dbpool.setString(iColumn++, this.getCertificateDepart());
      dbpool.setString(iColumn++, this.getPracticeDate());
      dbpool.setString(iColumn++, this.getBusinessCode());
      dbpool.setString(iColumn++, this.getBusinessDetail());
      dbpool.setString(iColumn++, this.getBusinessSite());
      dbpool.setString(iColumn++, this.getInsureArea());
      dbpool.setString(iColumn++, this.getSaleArea());
      dbpool.setString(iColumn++, this.getOfficeType());
      dbpool.setString(iColumn++, this.getOfficeGrade());
      dbpool.setString(iColumn++, this.getBkWardStartDate());
      dbpool.setString(iColumn++, this.getBkWardEndDate());
      // Counts, turnovers and power are bound as text like every other column, so turning them
      // into the column types is left to the driver and database.
      dbpool.setString(iColumn++, this.getStaffCount());
      dbpool.setString(iColumn++, this.getPreTurnOver());
      dbpool.setString(iColumn++, this.getNowTurnOver());
      dbpool.setString(iColumn++, this.getElectricPower());
      dbpool.setString(iColumn++, this.getRemark());
      dbpool.setString(iColumn++, this.getRiskKind());
      dbpool.setString(iColumn++, this.getFlag());
      dbpool.setString(iColumn++, this.getBusinessSource());
	  // These four columns sit at the end of both the column list and the bind sequence. Adding a
	  // column means extending the list, the question marks and the binds at the same position.
	  dbpool.setString(iColumn++, this.getLimitedStaffCount());	
      dbpool.setString(iColumn++, this.getListedCompanyFlag());			  
      dbpool.setString(iColumn++, this.getFinancingMode());	
      dbpool.setString(iColumn++, this.getInsuredCount());					
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
   }

   /**
    * 新增一条表记录到数据库中
    */
   public void insert() throws Exception {
      // Opens a fresh pool on the data source named by the DDCCDATASOURCE property, unrelated to
      // any pool a caller may hold.
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
         // The begin, insert and commit steps make the single insert atomic, and the pool form of
         // insert relies on this to be committed at all.
         dbpool.beginTransaction();
         insert(dbpool);
         dbpool.commitTransaction();
         dbpool.close();
      }
      catch (Exception ex) {
         // Undoes the partial work before rethrowing the original exception, so the caller sees
         // the real cause.
         dbpool.rollbackTransaction();
         dbpool.close();
         throw ex;
      }finally {
         dbpool.close();
      }
   }

   /**
    * Removes every row whose ProposalNo equals the argument. When no row matches, zero rows are
    * affected and this method raises nothing.
    */
   public void delete(DbPool dbpool, String strProposalNo) throws Exception {
      String strSQL = " Delete From PrpTmainLiab Where ProposalNo =?";
      dbpool.prepareStatement(strSQL);
      dbpool.setString(1, strProposalNo);
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
   }

   /**
    * 根据投保单号从数据库中删除表记录
    */
   public void delete(String strProposalNo) throws Exception {
      // Deletes in its own transaction and rolls back if the delete throws. Use the pool form
      // instead when the delete must commit together with other writes.
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
         dbpool.beginTransaction();
         delete(dbpool, strProposalNo);
         dbpool.commitTransaction();
         dbpool.close();
      }
      catch (Exception ex) {
         dbpool.rollbackTransaction();
         dbpool.close();
         throw ex;
      }finally {
         dbpool.close();
      }
   }

   /**
    * Overwrites every column of the row whose key equals this object's ProposalNo with the current
    * getter values, including empty ones. Load the row first with getInfo if only some fields
    * should change.
    */
   public void update(DbPool dbpool) throws Exception {
      int iColumn = 1;

      // ProposalNo is both set and used as the Where key, and the same getter value is bound to
      // both, so the key itself never changes here. If no row has that number, nothing is written.
      String strSQL =
         " Update PrpTmainLiab Set ProposalNo = ?, RiskCode = ?, CertificateNo = ?" +
         ", CertificateDate = ?, CertificateDepart = ?, PracticeDate = ?, BusinessCode = ?, BusinessDetail = ?" +
         ", BusinessSite = ?, InsureArea = ?, SaleArea = ?, OfficeType = ?" +
         ", OfficeGrade = ?, BkWardStartDate = ?, BkWardEndDate = ?, StaffCount = ?" +
         ", PreTurnOver = ?, NowTurnOver = ?, ElectricPower = ?, Remark = ?" +
         ", RiskKind = ?, Flag = ?, BusinessSource = ?, LimitedStaffCount = ?" +        
		 ", ListedCompanyFlag = ?" +        
		 ", FinancingMode = ?" +        
		 ", InsuredCount = ?" +        
         " Where ProposalNo = ?";
     dbpool.prepareStatement(strSQL);
      dbpool.setString(iColumn++, this.getProposalNo());
      dbpool.setString(iColumn++, this.getRiskCode());
      dbpool.setString(iColumn++, this.getCertificateNo());
      dbpool.setString(iColumn++, this.getCertificateDate());
      dbpool.setString(iColumn++, this.getCertificateDepart());
      dbpool.setString(iColumn++, this.getPracticeDate());
      dbpool.setString(iColumn++, this.getBusinessCode());
      dbpool.setString(iColumn++, this.getBusinessDetail());
      dbpool.setString(iColumn++, this.getBusinessSite());
      dbpool.setString(iColumn++, this.getInsureArea());
      dbpool.setString(iColumn++, this.getSaleArea());
      dbpool.setString(iColumn++, this.getOfficeType());
      dbpool.setString(iColumn++, this.getOfficeGrade());
      dbpool.setString(iColumn++, this.getBkWardStartDate());
      dbpool.setString(iColumn++, this.getBkWardEndDate());
      dbpool.setString(iColumn++, this.getStaffCount());
      dbpool.setString(iColumn++, this.getPreTurnOver());
      dbpool.setString(iColumn++, this.getNowTurnOver());
      dbpool.setString(iColumn++, this.getElectricPower());
      dbpool.setString(iColumn++, this.getRemark());
      dbpool.setString(iColumn++, this.getRiskKind());
      dbpool.setString(iColumn++, this.getFlag());
      dbpool.setString(iColumn++, this.getBusinessSource());
      dbpool.setString(iColumn++, this.getLimitedStaffCount());
      dbpool.setString(iColumn++, this.getListedCompanyFlag());			
      dbpool.setString(iColumn++, this.getFinancingMode());			
      dbpool.setString(iColumn++, this.getInsuredCount());			
      // Index 28 is the Where clause key. It is bound last because it follows all 27 Set
      // placeholders.
      dbpool.setString(iColumn++, this.getProposalNo());
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
   }

   /**
    * 根据投保单号更新数据库中的表记录
    */
   public void update() throws Exception {
      // Same transaction pattern as insert: commit on success, rollback and rethrow on any
      // exception.
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
         dbpool.beginTransaction();
         update(dbpool);
         dbpool.commitTransaction();
         dbpool.close();
      }
      catch (Exception ex) {
         dbpool.rollbackTransaction();
         dbpool.close();
         throw ex;
      }finally {
         dbpool.close();
      }
   }

   /**
    * 根据投保单号查询并将查询的结果更新到类中
    * @param strProposalNo 需要查询的投保单号
    * @return int 状态，0找到记录，100未找到
    */
   public int getInfo(DbPool dbpool, String strProposalNo) throws Exception {
      // Loads only the first matching row into this object. Any further rows with the same
      // ProposalNo are ignored.
      int intResult = 0;
      String strSQL = " Select * From PrpTmainLiab Where ProposalNo =?";
      dbpool.prepareStatement(strSQL);
      dbpool.setString(1, strProposalNo); 
      ResultSet rst = dbpool.executePreparedQuery();
      if (rst.next()) {
         this.setProposalNo(rst.getString("proposalNo"));
         this.setRiskCode(rst.getString("riskCode"));
         this.setCertificateNo(rst.getString("certificateNo"));
         // getDate returns a java.sql.Date, whose string form is yyyy-mm-dd, so dates come back as
         // that text whatever format was used when writing.
         this.setCertificateDate(rst.getDate("certificateDate") + "");
         this.setCertificateDepart(rst.getString("certificateDepart"));
         this.setPracticeDate(rst.getDate("practiceDate") + "");
         this.setBusinessCode(rst.getString("businessCode"));
         this.setBusinessDetail(rst.getString("businessDetail"));
         this.setBusinessSite(rst.getString("businessSite"));
         this.setInsureArea(rst.getString("insureArea"));
         this.setSaleArea(rst.getString("saleArea"));
         this.setOfficeType(rst.getString("officeType"));
         this.setOfficeGrade(rst.getString("officeGrade"));
         this.setBkWardStartDate(rst.getDate("bkWardStartDate") + "");
         this.setBkWardEndDate(rst.getDate("bkWardEndDate") + "");
         // JDBC getInt and getDouble return 0 for SQL NULL, so empty numeric columns read back as
         // "0" or "0.0". Doubles use Java's text form, so a stored 1500 becomes "1500.0".
         this.setStaffCount(rst.getInt("staffCount") + "");
         this.setPreTurnOver(rst.getDouble("preTurnOver") + "");
         this.setNowTurnOver(rst.getDouble("nowTurnOver") + "");
         this.setElectricPower(rst.getDouble("electricPower") + "");
         this.setRemark(rst.getString("remark"));
         // JDBC matches column labels case-insensitively, so the mixed casing here and in the
         // other readers still names the same columns.
         this.setRiskKind(rst.getString("riskkind"));
         this.setFlag(rst.getString("flag"));
         this.setBusinessSource(rst.getString("BusinessSource"));
         this.setLimitedStaffCount(rst.getString("LimitedStaffCount"));
		 this.setListedCompanyFlag(rst.getString("ListedCompanyFlag"));
		 this.setFinancingMode(rst.getString("FinancingMode"));
		 this.setInsuredCount(rst.getString("InsuredCount"));
         intResult = 0;
      }
      else {
         // On a miss, this object's fields keep whatever values they held before the call.
         intResult = 100;
      }
      rst.close();
      dbpool.closePreparedStatement();
      return intResult;
   }

   /**
    * 根据投保单号查询并将查询的结果更新到类中
    * @param strProposalNo 需要查询的投保单号
    * @return int 状态，0找到记录，100未找到
    */
   public int getInfo(String strProposalNo) throws Exception {
      // No transaction is begun because the lookup only reads. The pool is closed on both the
      // normal and the exception path.
      int intResult = 0;
      DbPool dbpool = new DbPool();
      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);
      try {
         intResult = getInfo(dbpool, strProposalNo);
         dbpool.close();
      }
      catch (Exception ex) {
         dbpool.close();
         throw ex;
      }finally {
         dbpool.close();
      }
      return intResult;
   }

   public void open(String SQL) {

   }

   public void fetch(int intNum) {

   }

   public void close() {

   }

   /**
    * 返回查询结果的行数
    */
   public int getCount(DbPool dbpool, String strWhere) throws Exception {
      // Builds the count query directly from the caller's text rather than binding it.
      int intCount = 0;
      // strWhere is appended verbatim after WHERE, so it must be a complete SQL condition such as
      // ProposalNo = 'A1'. No quoting or binding is applied to it.
      String strSQL = " SELECT COUNT(*) FROM PrpTmainLiab WHERE " + strWhere;
      ResultSet rst = dbpool.query(strSQL);
      // COUNT(*) yields a single row, so the result is the number of matching rows, or 0 when none
      // match.
      if (rst.next()) {
         intCount = rst.getInt(1);
         rst.close();
      }
      return intCount;
   }

   /**
    * 根据条件返回查询结果的行数
    */
   public int getCount(String strWhere) throws Exception {
      // Like the pool form, but on a pool opened for this single count and then closed.
      int intCount = 0;
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
         intCount = getCount(dbpool, strWhere);
         dbpool.close();
      }
      catch (Exception ex) {
         dbpool.close();
         throw ex;
      }finally {
         dbpool.close();
      }
      return intCount;
   }

   /**
    * 根据条件查询,返回由PrpTmainLiabSchema组成的Vector.
    */
   public Vector findByConditions(String strSQL) throws Exception,
      SQLException, NamingException {
      // Only SQLException and NamingException are caught and rethrown. Other exceptions pass
      // straight through, and the finally block still closes the pool.
      Vector v = new Vector();
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
         v = findByConditions(dbpool, strSQL);
         dbpool.close();
      }
      catch (SQLException srex) {
         dbpool.close();
         throw srex;
      }
      catch (NamingException nex) {
         dbpool.close();
         throw nex;
      }finally {
         dbpool.close();
      }
      return v;
   }

   /*
    *根据条件查询,返回由PrpTmainLiabSchema组成的Vector.
    */
   public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException {
      // strSQL is a complete query run as given. It must return every column read below, as Select
      // * From PrpTmainLiab does, or the lookup of a missing column throws SQLException.
      Vector v = new Vector();
      PrpTmainLiabSchema tSchemaPrpTmainLiab = null;
      ResultSet rst = dbpool.query(strSQL);
      while (rst.next()) {
         // A new schema object for each row, so the Vector entries share no state with this object
         // or with each other. An empty result gives an empty Vector, not null.
         tSchemaPrpTmainLiab = new PrpTmainLiabSchema();
         tSchemaPrpTmainLiab.setProposalNo(rst.getString("proposalNo"));
         tSchemaPrpTmainLiab.setRiskCode(rst.getString("riskCode"));
         tSchemaPrpTmainLiab.setCertificateNo(rst.getString("certificateNo"));
         tSchemaPrpTmainLiab.setCertificateDate(rst.getDate("certificateDate") +
                                                "");
         tSchemaPrpTmainLiab.setCertificateDepart(rst.getString(
            "certificateDepart"));
         // The setters look columns up by name, so their order here does not need to match the
         // Insert column list.
         tSchemaPrpTmainLiab.setBusinessCode(rst.getString("businessCode"));
         tSchemaPrpTmainLiab.setPracticeDate(rst.getDate("practiceDate") + "");
         tSchemaPrpTmainLiab.setBusinessDetail(rst.getString("businessDetail"));
         tSchemaPrpTmainLiab.setBusinessSite(rst.getString("businessSite"));
         tSchemaPrpTmainLiab.setInsureArea(rst.getString("insureArea"));
         tSchemaPrpTmainLiab.setSaleArea(rst.getString("saleArea"));
         tSchemaPrpTmainLiab.setOfficeType(rst.getString("officeType"));
         tSchemaPrpTmainLiab.setOfficeGrade(rst.getString("officeGrade"));
         tSchemaPrpTmainLiab.setBkWardStartDate(rst.getDate("bkWardStartDate") +
                                                "");
         tSchemaPrpTmainLiab.setBkWardEndDate(rst.getDate("bkWardEndDate") +
                                              "");
         // The same numeric and date conversions as in getInfo apply: NULL numbers read back as
         // "0" or "0.0", and dates as yyyy-mm-dd text.
         tSchemaPrpTmainLiab.setStaffCount(rst.getInt("staffCount") + "");
         tSchemaPrpTmainLiab.setPreTurnOver(rst.getDouble("preTurnOver") + "");
         tSchemaPrpTmainLiab.setNowTurnOver(rst.getDouble("nowTurnOver") + "");
         tSchemaPrpTmainLiab.setElectricPower(rst.getDouble("electricPower") +
                                              "");
         tSchemaPrpTmainLiab.setRemark(rst.getString("remark"));
         tSchemaPrpTmainLiab.setRiskKind(rst.getString("riskkind"));
         tSchemaPrpTmainLiab.setFlag(rst.getString("flag"));
         tSchemaPrpTmainLiab.setBusinessSource(rst.getString("businesssource"));
         tSchemaPrpTmainLiab.setLimitedStaffCount(rst.getString("limitedstaffcount"));
		 tSchemaPrpTmainLiab.setListedCompanyFlag(rst.getString("ListedCompanyFlag"));		 
		 tSchemaPrpTmainLiab.setFinancingMode(rst.getString("FinancingMode"));		 
		 tSchemaPrpTmainLiab.setInsuredCount(rst.getString("InsuredCount"));		 
         v.add(tSchemaPrpTmainLiab);
      }
      // Only the ResultSet is closed here. This reader calls dbpool.query, and unlike the prepared
      // readers it is not followed by closePreparedStatement.
      rst.close();
      return v;
   }

   /**
    * 根据投保单号查询表记录
    * @param iProposalNo String
    * @return Vector
    */
   public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
      // Unlike getInfo, this returns copies of all matching rows and leaves this object's fields
      // untouched. With no match, the Vector is empty.
      Vector v = new Vector();
      PrpTmainLiabSchema tSchemaPrpTmainLiab = null;
      String strSQL =
         " Select * From PrpTmainLiab Where ProposalNo = ?";
      dbpool.prepareStatement(strSQL);
      dbpool.setString(1,iProposalNo);
      // The key is bound as a parameter rather than concatenated, so any characters in iProposalNo
      // are compared literally.
      ResultSet rst = dbpool.executePreparedQuery();
      while (rst.next()) {
            tSchemaPrpTmainLiab = new PrpTmainLiabSchema();
            tSchemaPrpTmainLiab.setProposalNo(rst.getString("proposalNo"));
            tSchemaPrpTmainLiab.setRiskCode(rst.getString("riskCode"));
            tSchemaPrpTmainLiab.setCertificateNo(rst.getString("certificateNo"));
            tSchemaPrpTmainLiab.setCertificateDate(rst.getDate("certificateDate") +
                                                   "");
            tSchemaPrpTmainLiab.setCertificateDepart(rst.getString(
               "certificateDepart"));
            tSchemaPrpTmainLiab.setBusinessCode(rst.getString("businessCode"));
            tSchemaPrpTmainLiab.setPracticeDate(rst.getDate("practiceDate") +
                                                "");
            tSchemaPrpTmainLiab.setBusinessDetail(rst.getString("businessDetail"));
            tSchemaPrpTmainLiab.setBusinessSite(rst.getString("businessSite"));
            tSchemaPrpTmainLiab.setInsureArea(rst.getString("insureArea"));
            tSchemaPrpTmainLiab.setSaleArea(rst.getString("saleArea"));
            tSchemaPrpTmainLiab.setOfficeType(rst.getString("officeType"));
            tSchemaPrpTmainLiab.setOfficeGrade(rst.getString("officeGrade"));
            tSchemaPrpTmainLiab.setBkWardStartDate(rst.getDate(
               "bkWardStartDate") + "");
            tSchemaPrpTmainLiab.setBkWardEndDate(rst.getDate("bkWardEndDate") +
                                                 "");
            // The conversions match findByConditions, so a row reads the same through either
            // reader.
            tSchemaPrpTmainLiab.setStaffCount(rst.getInt("staffCount") + "");
            tSchemaPrpTmainLiab.setPreTurnOver(rst.getDouble("preTurnOver") +
                                               "");
            tSchemaPrpTmainLiab.setNowTurnOver(rst.getDouble("nowTurnOver") +
                                               "");
            tSchemaPrpTmainLiab.setElectricPower(rst.getDouble("electricPower") +
                                                 "");
            tSchemaPrpTmainLiab.setRemark(rst.getString("remark"));
            tSchemaPrpTmainLiab.setRiskKind(rst.getString("riskkind"));
            tSchemaPrpTmainLiab.setFlag(rst.getString("flag"));
            tSchemaPrpTmainLiab.setBusinessSource(rst.getString("businesssource"));
            tSchemaPrpTmainLiab.setLimitedStaffCount(rst.getString("limitedstaffcount"));
	    tSchemaPrpTmainLiab.setListedCompanyFlag(rst.getString("ListedCompanyFlag"));					
		    tSchemaPrpTmainLiab.setFinancingMode(rst.getString("FinancingMode"));					
		    tSchemaPrpTmainLiab.setInsuredCount(rst.getString("InsuredCount"));					

            v.add(tSchemaPrpTmainLiab);
      }
      rst.close();
      // The prepared statement is closed after the ResultSet, the same order getInfo uses.
      dbpool.closePreparedStatement();
      return v;
   }


   public static void main(String[] args) {
   }
}
