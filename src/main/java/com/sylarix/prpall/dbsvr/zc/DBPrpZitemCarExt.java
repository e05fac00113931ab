/*
 * Reads and writes rows of table PrpZitemCarExt, keyed by the pair ProvisonalNo and ItemNo, using
 * the fields this object inherits from PrpZitemCarExtSchema. Most operations come in two forms.
 * One takes a caller's DbPool and only runs its SQL there, leaving the connection and any
 * transaction to the caller so that several calls can share them. The other opens its own pool
 * from the DDCCDATASOURCE setting, calls the first form and closes the pool on every path.
 * Single-row reads fill this object, while list queries return new schema objects.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZitemCarExtSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

@SuppressWarnings({ "rawtypes", "deprecation" })
public class DBPrpZitemCarExt extends PrpZitemCarExtSchema {

	public DBPrpZitemCarExt() {
	}
	
	// Binds the fifteen placeholders in column-list order, so index runs from 1 to 15 and each
	// value lands in the column at the same position. A new column needs its name in the list,
	// another ? and a setString at the matching place. Every value is bound as a string, and the
	// insert joins whatever transaction the caller began on dbpool.
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpZitemCarExt( "
					+ " ProvisonalNo, RiskCode, ItemNo, "
					+ " LastDamagedA, LastDamagedB, ThisDamagedA, "
					+ " ThisDamagedB, CarGoodsType, NoClaimFavorType, "
					+ " LastDamagedTimes, ThisDamagedTimes, DamagedFactorGrade, Flag, FloatingType, UseTypeSource)"
					+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ";
		//定义SQL语句和参数		
		dbpool.prepareStatement(strSQL);
		//设定参数字段
		int index = 1;
		dbpool.setString(index++, getProvisonalNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getLastDamagedA());
		dbpool.setString(index++, getLastDamagedB());
		dbpool.setString(index++, getThisDamagedA());
		dbpool.setString(index++, getThisDamagedB());
		dbpool.setString(index++, getCarGoodsType());
		dbpool.setString(index++, getNoClaimFavorType());
		dbpool.setString(index++, getLastDamagedTimes());
		dbpool.setString(index++, getThisDamagedTimes());
		dbpool.setString(index++, getDamagedFactorGrade());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getFloatingType());
		dbpool.setString(index++, getUseTypeSource());
		//执行更新
		
		dbpool.executePreparedUpdate();
		//关闭申明
		dbpool.closePreparedStatement();
	}

	
	// Gives the insert a connection and transaction of its own. It commits on success, or rolls
	// back and rethrows the same exception, and the finally block closes the pool on either path.
	public void insert() throws Exception {
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		DbPool dbpool = new DbPool();
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			insert(dbpool);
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
	
	
	// Deletes every row whose ProvisonalNo and ItemNo both equal the arguments. The affected-row
	// count is not read, so a pair that matches nothing returns normally.
	public void delete(DbPool dbpool, String iProvisonalNo,String iItemNo) throws Exception {
		String strSQL = " Delete From PrpZitemCarExt "			              
			            + " Where ProvisonalNo = ? And ItemNo = ?";
		//定义SQL语句和参数						
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,iProvisonalNo);
		dbpool.setString(2,iItemNo);
		//执行更新					
		dbpool.executePreparedUpdate();
		//关闭申明
		dbpool.closePreparedStatement();
	}
	// Follows the same pattern as insert(): delete, then commit, or roll back and rethrow.
	public void delete(String iProvisonalNo,String iItemNo) throws Exception {
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		DbPool dbpool = new DbPool();				
		dbpool.open(strDataSource);	
		try {
			dbpool.beginTransaction();
			delete(dbpool,iProvisonalNo,iItemNo);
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
	
	
	// The SET values and the WHERE key both come from this object's current getters. So the row
	// changed is the one whose key equals this object's key, and its key columns are rewritten
	// with the values they already hold. Placeholders 1 to 15 fill the columns, and 16 and 17 fill
	// the WHERE clause.
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpZitemCarExt Set "
					+ " ProvisonalNo = ?, RiskCode = ?, ItemNo = ?, "
					+ " LastDamagedA = ?, LastDamagedB = ?, ThisDamagedA = ?, "
					+ " ThisDamagedB = ?, CarGoodsType = ?, NoClaimFavorType = ?, "
					+ " LastDamagedTimes = ?, ThisDamagedTimes = ?, DamagedFactorGrade = ?, Flag = ?,FloatingType = ?,UseTypeSource = ? "
					+ " Where ProvisonalNo = ? And ItemNo = ?";
		//定义SQL语句和参数
		dbpool.prepareStatement(strSQL);
		//设定字段
		int index = 1;
		dbpool.setString(index++, getProvisonalNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getLastDamagedA());
		dbpool.setString(index++, getLastDamagedB());
		dbpool.setString(index++, getThisDamagedA());
		dbpool.setString(index++, getThisDamagedB());
		dbpool.setString(index++, getCarGoodsType());
		dbpool.setString(index++, getNoClaimFavorType());
		dbpool.setString(index++, getLastDamagedTimes());
		dbpool.setString(index++, getThisDamagedTimes());
		dbpool.setString(index++, getDamagedFactorGrade());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getFloatingType());
		dbpool.setString(index++, getUseTypeSource());
		// These two WHERE-clause values must stay last and in this order, ProvisonalNo then
		// ItemNo.
		dbpool.setString(index++, getProvisonalNo());
		dbpool.setString(index++, getItemNo());
		//执行更新	
		dbpool.executePreparedUpdate();
		//关闭申明
		dbpool.closePreparedStatement();
	}
	
	
	// Wraps update(DbPool) in its own transaction, with the same commit, rollback and close steps
	// as insert().
	public void update() throws Exception {
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		DbPool dbpool = new DbPool();
		dbpool.open(strDataSource);
		try {	
			dbpool.beginTransaction();
			update(dbpool);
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
	
	
	// Returns 0 after copying the first matching row into this object's fields. Returns 100 when
	// nothing matches, and the fields then keep their earlier values. Only one row is read, even
	// if several rows share the key pair.
	public int getInfo(DbPool dbpool, String iProvisonalNo,String iItemNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpZitemCarExt "				                
					+ " Where ProvisonalNo = ? And ItemNo = ?";				                
		//定义SQL语句和参数
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,iProvisonalNo);
		dbpool.setString(2,iItemNo);
		//查询RS
		ResultSet rs = dbpool.executePreparedQuery();
		if(rs.next()){								
			setProvisonalNo(rs.getString("provisonalNo"));
			setRiskCode(rs.getString("riskCode"));
			setItemNo(rs.getString("itemNo"));
			setLastDamagedA(rs.getString("lastDamagedA"));
			setLastDamagedB(rs.getString("lastDamagedB"));
			setThisDamagedA(rs.getString("thisDamagedA"));
			setThisDamagedB(rs.getString("thisDamagedB"));
			setCarGoodsType(rs.getString("carGoodsType"));
			setNoClaimFavorType(rs.getString("noClaimFavorType"));
			setLastDamagedTimes(rs.getString("lastDamagedTimes"));
			setThisDamagedTimes(rs.getString("thisDamagedTimes"));
			setDamagedFactorGrade(rs.getString("damagedFactorGrade"));
			setFlag(rs.getString("flag"));
			setFloatingType(rs.getString("floatingType"));
			setUseTypeSource(rs.getString("useTypeSource"));
			intResult = 0;
		} else
			intResult = 100;
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	
	
	// Runs the lookup on its own pool without a transaction, passes the 0 or 100 status through,
	// and rethrows any failure after closing the pool.
	public int getInfo(String iProvisonalNo,String iItemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();		
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);	
		try {
		    intResult = getInfo(dbpool, iProvisonalNo,iItemNo);
		    dbpool.close();
		} catch (Exception e) {
		    dbpool.close();
		    throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}
	
	
	
	public void open(String strWhere) {
	}
	
	
	public void fetch(int lineCount) {	
	}
	

	public void close() {
	}
	
	// strWhere is appended verbatim after WHERE, so the caller must supply a complete SQL
	// condition. For example, ProvisonalNo = 'A1' gives SELECT COUNT(*) FROM PrpZitemCarExt WHERE
	// ProvisonalNo = 'A1'. The count is the first column of the result row, and 0 is returned if
	// no row comes back.
	public int getCount(DbPool dbpool, String strWhere) throws Exception {

		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpZitemCarExt WHERE ").append(strWhere).toString();

		//查询RS
		ResultSet rs = dbpool.query(strSQL);
		//如果存在输出串
		if (rs.next()){
			intCount = rs.getInt(1);
			//close the query 
			rs.close();
		}
		return intCount;
	}
	
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}
	
		
	// Opens its own pool and delegates. SQLException and NamingException close the pool and are
	// rethrown. Any other exception still passes through the finally block, which closes the pool
	// as well.
	public Vector findByConditions(String strSQL) throws Exception, SQLException,NamingException {
		Vector vResult	= new Vector();
		
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		
		try{
			vResult = findByConditions(dbpool,strSQL);	
			dbpool.close();
		}
		catch(SQLException sqlerr){ 
			dbpool.close();
			throw sqlerr;
		}
		catch(NamingException err){
			dbpool.close();
			throw err;
		}
		finally {
			dbpool.close();
		}
		return vResult;
	}
	
	// 执行传入的完整SQL语句
	public Vector findByConditions(DbPool dbpool , String strSQL) throws SQLException, NamingException {
		// strSQL is executed as given, so its result must carry every column read below under
		// these labels, or getString throws. JDBC matches labels without regard to case, so
		// CarGoodsType and carGoodsType read the same column. Each row becomes a new schema object
		// in result order, and an empty result gives an empty Vector.
		PrpZitemCarExtSchema schema = null;
		Vector vResult	= new Vector();
		
		//查询RS
		ResultSet rs = dbpool.query(strSQL);
		while(rs.next()){
			schema = new PrpZitemCarExtSchema();
			
			schema.setProvisonalNo(rs.getString("provisonalNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setItemNo(rs.getString("itemNo"));
			schema.setLastDamagedA(rs.getString("lastDamagedA"));
			schema.setLastDamagedB(rs.getString("lastDamagedB"));
			schema.setThisDamagedA(rs.getString("thisDamagedA"));
			schema.setThisDamagedB(rs.getString("thisDamagedB"));
			schema.setCarGoodsType(rs.getString("CarGoodsType"));
			schema.setNoClaimFavorType(rs.getString("NoClaimFavorType"));
			schema.setLastDamagedTimes(rs.getString("lastDamagedTimes"));
			schema.setThisDamagedTimes(rs.getString("thisDamagedTimes"));
			schema.setDamagedFactorGrade(rs.getString("damagedFactorGrade"));
			schema.setFlag(rs.getString("flag"));
			schema.setFloatingType(rs.getString("floatingType"));
			schema.setUseTypeSource(rs.getString("useTypeSource"));
			vResult.add(schema);
		}	
		rs.close();
		return vResult;
	}
	
	//根据投保单号找车辆信息表；
	public Vector findByProvisonalNo(DbPool dbpool ,String iProvisonalNo) throws Exception {
        // Filters on ProvisonalNo alone, so it returns every item row of that number as new schema
        // objects. An unknown number yields an empty Vector, and the connection stays with the
        // caller.
        PrpZitemCarExtSchema schema = null;
        Vector vResult = new Vector();
        //定义SQL语句和参数
        String strSQL =	" Select * From PrpZitemCarExt "
                + " Where ProvisonalNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProvisonalNo);
        //查询RS
        ResultSet rs = dbpool.executePreparedQuery();
        while (rs.next()) {
            schema = new PrpZitemCarExtSchema();
            schema.setProvisonalNo(rs.getString("provisonalNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setItemNo(rs.getString("itemNo"));
            schema.setLastDamagedA(rs.getString("lastDamagedA"));
            schema.setLastDamagedB(rs.getString("lastDamagedB"));
            schema.setThisDamagedA(rs.getString("thisDamagedA"));
            schema.setThisDamagedB(rs.getString("thisDamagedB"));
            schema.setCarGoodsType(rs.getString("CarGoodsType"));
            schema.setNoClaimFavorType(rs.getString("NoClaimFavorType"));
            schema.setLastDamagedTimes(rs.getString("lastDamagedTimes"));
            schema.setThisDamagedTimes(rs.getString("thisDamagedTimes"));
            schema.setDamagedFactorGrade(rs.getString("damagedFactorGrade"));
            schema.setFlag(rs.getString("flag"));
            schema.setFloatingType(rs.getString("floatingType"));
            schema.setUseTypeSource(rs.getString("useTypeSource"));
            vResult.add(schema);
        }
        rs.close();
        dbpool.closePreparedStatement();
        return vResult;
	}
	

	public static void main(String[] args) {
		
	}
}
