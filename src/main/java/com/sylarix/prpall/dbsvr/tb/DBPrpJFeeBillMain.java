/*
 * Maps one PrpJFeeBillMain row, keyed by BusinessNo, between the database and the inherited schema
 * fields. Methods that take a DbPool only run SQL on the caller's connection. Their wrappers open
 * a pool on the DDCCDATASOURCE data source, add a transaction when they write, and close the pool.
 * Beyond single-row reads and writes, the class draws numbers from the Bill_SEQ sequence and
 * records a check step. updateCheck stamps the check date, rewrites the main row and then each
 * pay-info record, all on one connection, so its wrapper commits or rolls back the lot together.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.blsvr.tb.BLPrpJPayInfo;
import com.sylarix.prpall.schema.PrpJFeeBillMainSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Works on twenty inherited fields; getInfo fills them from the table, and insert and update write
 * them back.
 */
public class DBPrpJFeeBillMain extends PrpJFeeBillMainSchema {

	/**
	 * Builds one INSERT of all twenty columns. The column list and value list are matched by
	 * position, so they must change together. Counts such as BizCount and BillCount are quoted
	 * like every other value. Commits nothing itself.
	 */
	public void insert(DbPool db) throws Exception {
		String strSQL =

				" Insert Into PrpJFeeBillMain(" +
				" BusinessNo," +
				" SumBizFee," +
				" SumBillFee," +
				" BizCount," +
				" BillCount," +
				" ComCode," +
				" EnrollCode," +
				" EnrollName," +
				" EnrollDate," +
				" CheckCode," +
				" CheckName," +
				" CheckDate," +
				" PayRefCode," +
				" PayRefName," +
				" PayRefDate," +
				" BillStatus," +
				" Exetend1," +
				" Exetend2," +
				" Exetend3," +
				" Remark)" +

				" values('" +escapeSql(getBusinessNo())+"'"+","+
				"'"+escapeSql(getSumBizFee())+"'"+","+
				"'"+escapeSql(getSumBillFee())+"'"+","+
				"'"+escapeSql(getBizCount())+"'"+","+
				"'"+escapeSql(getBillCount())+"'"+","+
				"'"+escapeSql(getComCode())+"'"+","+
				"'"+escapeSql(getEnrollCode())+"'"+","+
				"'"+escapeSql(getEnrollName())+"'"+","+
				"'"+escapeSql(getEnrollDate())+"'"+","+
				"'"+escapeSql(getCheckCode())+"'"+","+
				"'"+escapeSql(getCheckName())+"'"+","+
				"'"+escapeSql(getCheckDate())+"'"+","+
				"'"+escapeSql(getPayRefCode())+"'"+","+
				"'"+escapeSql(getPayRefName())+"'"+","+
				"'"+escapeSql(getPayRefDate())+"'"+","+
				"'"+escapeSql(getBillStatus())+"'"+","+
				"'"+escapeSql(getExetend1())+"'"+","+
				"'"+escapeSql(getExetend2())+"'"+","+
				"'"+escapeSql(getExetend3())+"'"+","+
				"'"+escapeSql(getRemark())+"'"+

				")";


		db.insert(strSQL);
	}

	/**
	 * Own-transaction insert: any exception triggers a rollback and is rethrown unchanged, so a
	 * failure leaves no row.
	 */
	public void insert() throws Exception {
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			insert(db);
			db.commitTransaction();
			db.close();
		}
		catch (Exception ex) {
			db.rollbackTransaction();
			db.close();
			throw ex;
		}
		finally  {
			db.close();
		}
	}

	/**
	 * Deletes by BusinessNo on the caller's connection; the key is escaped like every written
	 * value.
	 */
	public void delete(DbPool db,  String businessNo ) throws Exception {
		String strSQL =   " Delete From PrpJFeeBillMain Where BusinessNo = '"+ escapeSql(businessNo)  +"'"  ;
		db.delete(strSQL);
	}

	/**
	 * Same commit-or-roll-back wrapper as insert, around the pooled delete.
	 */
	public void delete( String businessNo ) throws Exception {
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			delete(db,  businessNo );
			db.commitTransaction();
			db.close();	        
		}
		catch (Exception ex) {
			db.rollbackTransaction();
			db.close();	        
			throw ex;
		}
		finally  {
			db.close();
		}
	}

	/**
	 * Rewrites every column of the row matched by the current BusinessNo. The key is set to the
	 * value it is matched on, so it never changes here. updateCheck relies on this full rewrite,
	 * so every field must already hold the value to be kept, not only the checked ones.
	 */
	public void update(DbPool db) throws Exception {
		String strSQL = 
			" Update PrpJFeeBillMain Set"  +
			" BusinessNo = '"+ escapeSql(getBusinessNo()) +"'"+","+
			" SumBizFee = "+"'"+ escapeSql(getSumBizFee()) +"'"+","+
			" SumBillFee = "+"'"+ escapeSql(getSumBillFee()) +"'"+","+
			" BizCount = "+"'"+ escapeSql(getBizCount()) +"'"+","+
			" BillCount = "+"'"+ escapeSql(getBillCount()) +"'"+","+
			" ComCode = "+"'"+ escapeSql(getComCode()) +"'"+","+
			" EnrollCode = "+"'"+ escapeSql(getEnrollCode()) +"'"+","+
			" EnrollName = "+"'"+ escapeSql(getEnrollName()) +"'"+","+
			" EnrollDate = "+"'"+ escapeSql(getEnrollDate()) +"'"+","+
			" CheckCode = "+"'"+ escapeSql(getCheckCode()) +"'"+","+
			" CheckName = "+"'"+ escapeSql(getCheckName()) +"'"+","+
			" CheckDate = "+"'"+ escapeSql(getCheckDate()) +"'"+","+
			" PayRefCode = "+"'"+ escapeSql(getPayRefCode()) +"'"+","+
			" PayRefName = "+"'"+ escapeSql(getPayRefName()) +"'"+","+
			" PayRefDate = "+"'"+ escapeSql(getPayRefDate()) +"'"+","+
			" BillStatus = "+"'"+ escapeSql(getBillStatus()) +"'"+","+
			" Exetend1 = "+"'"+ escapeSql(getExetend1()) +"'"+","+
			" Exetend2 = "+"'"+ escapeSql(getExetend2()) +"'"+","+
			" Exetend3 = "+"'"+ escapeSql(getExetend3()) +"'"+","+
			" Remark = "+"'"+ escapeSql(getRemark()) +"'" +

			" Where BusinessNo = "+"'"+ escapeSql(getBusinessNo()) +"'";
		db.update(strSQL);
	}

	public void update() throws Exception {
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			update(db);
			db.commitTransaction();
			db.close();	        
		}
		catch (Exception ex) {
			db.rollbackTransaction();
			db.close();	        
			throw ex;
		}
		finally  {
			db.close();
		}
	}

	/**
	 * Fills this object from the first row with this BusinessNo and returns 0. If there is none it
	 * returns 100 and leaves the fields as they were.
	 */
	public int getInfo(DbPool db,  String businessNo) throws Exception {
		int intResult = 0;
		String strSQL =
			" Select * From PrpJFeeBillMain Where BusinessNo = '"+ escapeSql(businessNo)  +"'" ;
		ResultSet rsResultset = db.query(strSQL);
		if (rsResultset.next()) {
			this.setBusinessNo(rsResultset.getString("businessNo"));
			this.setSumBizFee(rsResultset.getString("sumBizFee"));
			this.setSumBillFee(rsResultset.getString("sumBillFee"));
			this.setBizCount(rsResultset.getString("bizCount"));
			this.setBillCount(rsResultset.getString("billCount"));
			this.setComCode(rsResultset.getString("comCode"));
			this.setEnrollCode(rsResultset.getString("enrollCode"));
			this.setEnrollName(rsResultset.getString("enrollName"));
			this.setEnrollDate(rsResultset.getString("enrollDate"));
			this.setCheckCode(rsResultset.getString("checkCode"));
			this.setCheckName(rsResultset.getString("checkName"));
			this.setCheckDate(rsResultset.getString("checkDate"));
			this.setPayRefCode(rsResultset.getString("payRefCode"));
			this.setPayRefName(rsResultset.getString("payRefName"));
			this.setPayRefDate(rsResultset.getString("payRefDate"));
			this.setBillStatus(rsResultset.getString("billStatus"));
			this.setExetend1(rsResultset.getString("exetend1"));
			this.setExetend2(rsResultset.getString("exetend2"));
			this.setExetend3(rsResultset.getString("exetend3"));
			this.setRemark(rsResultset.getString("remark"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rsResultset.close();
		return intResult;
	}

	/**
	 * Read-only wrapper: no transaction, and the 0 or 100 result is passed back.
	 */
	public int getInfo( String businessNo ) throws Exception {		
		int intResult = 0;
		DbPool db = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		db.open(strDataSource);
		try {
			intResult = getInfo(db, businessNo );
			db.close();
		}
		catch (Exception ex) {
			db.close();
			throw ex;
		}
		finally  {
			db.close();
		}
		return intResult;
	}




	public void open(String strSQL) {

	}
	public void fetch(int intFetch) {
		
	}
	public void close() {
		
	}

	/**
	 * strWhere is appended after WHERE as given, so it must be a finished condition with its own
	 * quoting. The result is the COUNT value, or 0 if no row is returned.
	 */
	public int getCount(DbPool db,String strWhere) throws Exception{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpJFeeBillMain WHERE "+strWhere;
		ResultSet rsResultset = db.query(strSQL);
		if (rsResultset.next()) {
			intCount = rsResultset.getInt(1);
			rsResultset.close();
		}
		return intCount;
	}


	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(db,strWhere);
			db.close();
		}
		catch (Exception ex) {
			db.close();
			throw ex;
		}
		finally  {
			db.close();
		}
		return intCount;
	}




	/**
	 * SQLException and NamingException are rethrown after closing; the finally block closes the
	 * pool on every path.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException {
		Vector vec = new Vector();
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vec = findByConditions(db, strSQL);
			db.close();
		}
		catch (SQLException ex) {
			db.close();
			throw ex;
		}catch (NamingException ex) {
			db.close();
			throw ex;
		}
		finally  {
			db.close();
		}
		return vec;
	} 

	/**
	 * strSQL must be a full SELECT that returns all twenty named columns. Rows become new plain
	 * PrpJFeeBillMainSchema objects in result order; no rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool db,String strSQL) throws SQLException,NamingException {
		Vector vec = new Vector();
		PrpJFeeBillMainSchema obj = null;
		ResultSet rsResultset = db.query(strSQL);
		while (rsResultset.next()) {
			obj = new PrpJFeeBillMainSchema();
			obj.setBusinessNo(rsResultset.getString("businessNo"));
			obj.setSumBizFee(rsResultset.getString("sumBizFee"));
			obj.setSumBillFee(rsResultset.getString("sumBillFee"));
			obj.setBizCount(rsResultset.getString("bizCount"));
			obj.setBillCount(rsResultset.getString("billCount"));
			obj.setComCode(rsResultset.getString("comCode"));
			obj.setEnrollCode(rsResultset.getString("enrollCode"));
			obj.setEnrollName(rsResultset.getString("enrollName"));
			obj.setEnrollDate(rsResultset.getString("enrollDate"));
			obj.setCheckCode(rsResultset.getString("checkCode"));
			obj.setCheckName(rsResultset.getString("checkName"));
			obj.setCheckDate(rsResultset.getString("checkDate"));
			obj.setPayRefCode(rsResultset.getString("payRefCode"));
			obj.setPayRefName(rsResultset.getString("payRefName"));
			obj.setPayRefDate(rsResultset.getString("payRefDate"));
			obj.setBillStatus(rsResultset.getString("billStatus"));
			obj.setExetend1(rsResultset.getString("exetend1"));
			obj.setExetend2(rsResultset.getString("exetend2"));
			obj.setExetend3(rsResultset.getString("exetend3"));
			obj.setRemark(rsResultset.getString("remark"));
			vec.add(obj);
		}
		rsResultset.close();
		return vec;
	}
	
	/**
	 * Reads the next Bill_SEQ value through Oracle's DUAL table and returns it as text, or the
	 * empty string if no row comes back. Each call uses up a sequence value even if the caller's
	 * transaction later rolls back.
	 */
	public String getBill_SEQ(DbPool db) throws Exception{
		String strSequenceNo = "";
		String strSQL = "SELECT Bill_SEQ.Nextval FROM DUAL";
		ResultSet rsResultset = db.query(strSQL);
		if (rsResultset.next()) {
			strSequenceNo = rsResultset.getString(1);
			rsResultset.close();
		}
		return strSequenceNo;
	}
	public void updateCheck(DbPool db, PrpJFeeBillMainSchema iPrpJFeeBillMainSchema, BLPrpJPayInfo iBLPrpJPayInfo) throws Exception {
		int i=0;
    	DBPrpJFeeBillMain dbPrpJFeeBillMain = new DBPrpJFeeBillMain(); 
        // The current time is set as CheckDate on the caller's own schema object, so the caller
        // sees the new date after the call returns.
        DateTime dateTime = new DateTime(DateTime.current(),16);
        String strCurrentDate = dateTime.toString();
        iPrpJFeeBillMainSchema.setCheckDate(strCurrentDate); 
        // The update runs through a fresh DBPrpJFeeBillMain, not through this, so this object's
        // fields are neither read nor changed here.
        dbPrpJFeeBillMain.setSchema(iPrpJFeeBillMainSchema); 
        dbPrpJFeeBillMain.update(db); 
        System.out.println("dbPrpJFeeBillMain.getBillStatus=="+dbPrpJFeeBillMain.getBillStatus());
        System.out.println("dbPrpJFeeBillMain.getCheckDate=="+dbPrpJFeeBillMain.getCheckDate());
        // One DBPrpJPayInfo is reused: each pass loads the i-th schema and updates it, in list
        // order. With an empty list only the main row is updated. Any failure stops the loop and
        // propagates, so the wrapper's rollback also undoes earlier updates.
        DBPrpJPayInfo dbPrpJPayInfo = new DBPrpJPayInfo(); 
		for(i=0;i<iBLPrpJPayInfo.getSize();i++) {
        	dbPrpJPayInfo.setSchema(iBLPrpJPayInfo.getArr(i));
        	dbPrpJPayInfo.update(db);
        	System.out.println("dbPrpJPayInfo.getValidStatus()==="+dbPrpJPayInfo.getValidStatus());
		}
	}
	
	/**
	 * Runs the whole check in one transaction. If any pay-info update fails, the main-row update
	 * is rolled back too, and the exception is rethrown.
	 */
	public void updateCheck(PrpJFeeBillMainSchema iPrpJFeeBillMainSchema, BLPrpJPayInfo iBLPrpJPayInfo) throws Exception {
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			updateCheck(db, iPrpJFeeBillMainSchema, iBLPrpJPayInfo);
			db.commitTransaction();
			db.close();	        
		}
		catch (Exception ex) {
			db.rollbackTransaction();
			db.close();	        
			throw ex;
		}
		finally  {
			db.close();
		}
	}
	
	/**
	 * Text form of any value with each single quote doubled, so it's becomes it''s; a null is
	 * written as the text null.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args) {

	}
}
