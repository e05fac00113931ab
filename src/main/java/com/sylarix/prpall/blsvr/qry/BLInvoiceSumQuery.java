/*
 * Counts PrpJpayRec and PrpJrefRec rows grouped by VsMarks location, currency and user, and stores
 * each group as a VsMarksSchema in a Vector read through getVSArr and getSize. The two sources are
 * linked only by conditions the caller adds in iWherePartVS, and each query call clears the Vector
 * first.
 */
package com.sylarix.prpall.blsvr.qry;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.visa.schema.VsMarksSchema;

import java.sql.ResultSet;
import java.util.Vector;

public class BLInvoiceSumQuery {    
	/** 数组对象 */
	private Vector schemas;

	public BLInvoiceSumQuery() {
		schemas = new Vector();
	}

	//初始化对象
	public void initArr() throws Exception {
		schemas = new Vector();
	}	
	
	public void setArr(VsMarksSchema iVsMarksSchema) throws Exception {
		try {
			schemas.add(iVsMarksSchema);	
		} catch (Exception e) {
				throw e;
		}
	}

	//得到征收数据
	public VsMarksSchema getVSArr(int index) throws Exception {
		VsMarksSchema vsMarksSchema = null;
		try {
			vsMarksSchema = (VsMarksSchema) schemas.get(index);	
		} catch (Exception e) {
				throw e;
		}
		return vsMarksSchema;
	}			

	//删除数据
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	//取数组的大小数
	public int getSize() throws Exception {
		return schemas.size();		
	}

	public void getInvoiceSumQueryData(String iWherePartVS,String iWherePart,String iOtherWherePart) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		// The pool is opened before the try, so a failure while opening propagates without
		// reaching the close in finally.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getInvoiceSumQueryData(dbpool,iWherePartVS,iWherePart,iOtherWherePart);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/** 从征收汇总表中得到统计数据 */
	public void getInvoiceSumQueryData(DbPool dbpool,String iWherePartVS,String iWherePart,String iOtherWherePart) throws UserException, Exception {
		String strSQL = "";
		ResultSet resultSet = null;
		VsMarksSchema vsMarksSchema = null;
		initArr();
		
		// iWherePart is appended twice, once after each subquery's CertiType filter, so it must
		// begin with AND; iWherePartVS follows the FP% test in the same way, and iOtherWherePart
		// is placed after the GROUP BY list.
		strSQL = "SELECT VsMarks.LocTypeCode,VsMarks.LocTypeName,PrpJrec.Currency2,VsMarks.UserType,"
						+	"VsMarks.UserCode,VsMarks.UserName,COUNT(*) AS Count FROM VsMarks,"
				    +	"( SELECT * FROM PrpJpayRec WHERE CertiType IN ('P','E') "
				    + iWherePart +	" UNION "
				    +	"  SELECT * FROM PrpJrefRec WHERE CertiType='E' "
				    + iWherePart +	") PrpJrec"
				    +	" WHERE VsMarks.LocTypeCode LIKE 'FP%'"+ iWherePartVS 
				    +	" GROUP BY VsMarks.LocTypeCode,VsMarks.LocTypeName,PrpJrec.Currency2,"
				    +	"VsMarks.UserType,VsMarks.UserCode,VsMarks.UserName "
				    + iOtherWherePart;
				    
			resultSet = dbpool.query(strSQL);
			while(resultSet.next()) {
				vsMarksSchema = new VsMarksSchema();
				vsMarksSchema.setLocTypeCode(resultSet.getString("LocTypeCode"));
				vsMarksSchema.setLocTypeName(resultSet.getString("LocTypeName"));
				vsMarksSchema.setUserType(resultSet.getString("UserType"));
				vsMarksSchema.setUserCode(resultSet.getString("UserCode"));
				// A null UserName becomes the text "null" through the concatenation.
				vsMarksSchema.setUserName(resultSet.getString("UserName")+"");
				// Currency2 from the union goes into the BusinessNo field, and the group count
				// goes into PressTimes as text, so a count of 7 becomes "7".
				vsMarksSchema.setBusinessNo(resultSet.getString("Currency2"));
				vsMarksSchema.setPressTimes(resultSet.getInt("Count")+"");
				schemas.add(vsMarksSchema);
			}
			resultSet.close();		    

	}
	
	public static void main(String[] args) {
		
	}
}
