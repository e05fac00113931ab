/*
 * Keeps a working list of PrpDcarGroupSchema rows and moves it to and from the PrpDcarGroup table.
 * query and getData replace the list with rows matching a where clause, save inserts every held
 * row, and cancel deletes rows by group code. impToSys reads group elements from an XML file and
 * inserts or updates each row directly, without touching the list. The save, cancel, getData and
 * impToSys overloads that take no DbPool open one from the DDCCDATASOURCE property and close it;
 * those that write also wrap the work in a transaction.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utiall.dbsvr.DBPrpDcarGroup;
import com.sylarix.utiall.schema.PrpDcarGroupSchema;
import com.sylarix.utility.OperXMLNew;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * <p>Title: 车型模块</p>
 */


public class BLPrpDcarGroup {

  public BLPrpDcarGroup() {
  }

  /**
   * Working list shared by the methods below: query and getData replace it with a fresh Vector
   * from the DB layer, setArr and remove edit it in place, and save writes it out, so it holds
   * whatever the last of these left behind.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpDcarGroupSchema iPrpDcarGroupSchema) throws Exception {
    try {
      schemas.add(iPrpDcarGroupSchema);
    }
    catch (Exception e) {
      throw e;
    }
    return;
  }

  /**
   * Casts the element at index; an index outside 0 to getSize()-1 lets the Vector's index
   * exception propagate unchanged.
   */
  public PrpDcarGroupSchema getArr(int index) throws Exception {
    PrpDcarGroupSchema prpDcarGroupSchema = null;
    try {
      prpDcarGroupSchema = (PrpDcarGroupSchema) schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return prpDcarGroupSchema;
  }

  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
    return;
  }

  public int getSize() throws Exception {
    return schemas.size();
  }


  public void query(String iWherePart) throws UserException, Exception {
    // The limit comes from the QUERY_LIMIT_COUNT property, trimmed before parsing, so a missing or
    // non-numeric value fails here before any database access.
    query( iWherePart, Integer.parseInt( SysConst.getProperty("QUERY_LIMIT_COUNT").trim() ) ) ;
  }

  public void query(String iWherePart,int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpDcarGroup dbPrpDcarGroup = new DBPrpDcarGroup();
    // The count check runs before the list is cleared: with a limit of 500 and 501 matching rows
    // the UserException is thrown and the previous contents stay; a limit of zero or less skips
    // the count entirely.
    if ( iLimitCount >0  && dbPrpDcarGroup.getCount(iWherePart)>iLimitCount) {
      throw new UserException( -98, -1003, "BLPrpDcarGroup.query") ;
    }
    initArr();
    // The where part is appended verbatim after WHERE, so the caller must pass a complete
    // condition that is already fit for SQL.
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpDcarGroup WHERE ").append( iWherePart ).toString();
    schemas = dbPrpDcarGroup.findByConditions(strSqlStatement);
    return;
  }

  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
    query( dbpool, iWherePart, Integer.parseInt( SysConst.getProperty("QUERY_LIMIT_COUNT").trim() ) ) ;
  }

  /**
   * Same as the pool-less overload, except the select runs on the caller's pool and so shares its
   * connection.
   */
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpDcarGroup dbPrpDcarGroup = new DBPrpDcarGroup();
    if ( iLimitCount >0 && dbPrpDcarGroup.getCount(iWherePart)>iLimitCount) {
      throw new UserException( -98, -1003, "BLPrpDcarGroup.query") ;
    }
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpDcarGroup WHERE ").append( iWherePart ).toString();
    schemas = dbPrpDcarGroup.findByConditions(dbpool, strSqlStatement);
    return;
  }

  /**
   * Inserts every held row in list order through one DB object reset with setSchema each time; it
   * neither begins nor commits, so the caller's transaction decides whether the inserts persist,
   * and an empty list writes nothing.
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpDcarGroup dbPrpDcarGroup = new DBPrpDcarGroup();
    int i = 0;
    for ( i=0 ; i<schemas.size(); i++) {
      dbPrpDcarGroup.setSchema( (PrpDcarGroupSchema) schemas.get(i) );
      dbPrpDcarGroup.insert(dbpool);
    }
    return;
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open( SysConst.getProperty("DDCCDATASOURCE") ) ;
    // Begin, save, commit as one unit: any exception rolls back all inserts made so far and is
    // rethrown, and the pool is closed on every path.
    try {
      dbpool.beginTransaction() ;
      save(dbpool);
      dbpool.commitTransaction() ;
    }
    catch (Exception e) {
      dbpool.rollbackTransaction() ;
      throw e;
    }
    finally {
      dbpool.close() ;
    }
    return;
  }

  public void cancel(DbPool dbpool,String groupCode) throws Exception {
    String strSqlStatement = "";
    // Removes every row with this group code; the value is quote-escaped before it is placed
    // inside the literal.
    strSqlStatement = new StringBuilder(" DELETE FROM PrpDcarGroup WHERE groupCode= '").append(escapeSql(groupCode)).append("'").toString();
    dbpool.delete(strSqlStatement);
    return;
  }

  public void cancel(String groupCode) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open( SysConst.getProperty("DDCCDATASOURCE") ) ;
    try {
      dbpool.beginTransaction() ;
      cancel(dbpool,groupCode);
      dbpool.commitTransaction() ;
    }
    catch (Exception e) {
      dbpool.rollbackTransaction() ;
      throw e;
    }
    finally {
      dbpool.close() ;
    }
    return;
  }

  public void getData(String groupCode) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    // Read-only, so no transaction is opened around the load.
    getData(dbpool, groupCode);

    dbpool.close() ;
    return;
  }

  public void getData(DbPool dbpool, String groupCode) throws Exception {
    String strWherePart = "";
    strWherePart = new StringBuilder("groupCode= '").append(escapeSql(groupCode)).append("'").toString();
    // A limit of 0 bypasses the row-count check, so a lookup by group code never raises the
    // too-many-rows error; the list ends up holding exactly the matching rows.
    query(dbpool,strWherePart, 0);
    return;
  }

  // doubles single quotes so the value stays inside its SQL string literal
  private static String escapeSql(String value) {
    // For example it's becomes it''s, which SQL reads back as the original single quote.
    return value == null ? null : value.replace("'", "''");
  }

  public void impToSys(DbPool dbpool , String iFileSrc)throws UserException , DocumentException , Exception {
  	System.out.println("进入blPrpDcarGroup.impToSys()");
  	StringBuffer strFileSrc = new StringBuffer();
  	DBPrpDcarGroup dbPrpDcarGroup = null;
  	PrpDcarGroupSchema prpDcarGroupSchema = null;
  	Element eGroups = null;
  	Element eGroup = null;
  	int i = 0;
  	int iCount = 0;
  	OperXMLNew operXml  = new OperXMLNew();
  	try{
  		// The file is resolved as the sysconst.CarModelPath config value, a slash, then the given
  		// name, and parsed before any row is written.
  		strFileSrc.append(AppConfig.get("sysconst.CarModelPath"));
  		strFileSrc.append("/");
  		strFileSrc.append(iFileSrc);
  		operXml.parser(strFileSrc.toString());
  		eGroups =operXml.getElement("groups");
  		// Each group element under groups becomes one schema: symbol, group_id, group_name and
  		// group_type map to flag, code, name and type.
  		for(i=0;i<operXml.getCountByTag( eGroups , "group");i++){
  			eGroup = operXml.getElement( eGroups , "group" , i);
  			prpDcarGroupSchema = new PrpDcarGroupSchema();
  			prpDcarGroupSchema.setFlag(operXml.getKeyValue(eGroup,"symbol"));
  			prpDcarGroupSchema.setGroupCode(operXml.getKeyValue(eGroup,"group_id"));
  			prpDcarGroupSchema.setGroupName(operXml.getKeyValue(eGroup,"group_name"));
  			prpDcarGroupSchema.setGroupType(operXml.getKeyValue(eGroup,"group_type"));
  			// A disabled_flag of "0" marks the row valid with "1"; any other value marks it "0".
  			if(operXml.getKeyValue( eGroup , "disabled_flag" ).equals("0")){
  				prpDcarGroupSchema.setValidStatus("1");
  			}else{
  				prpDcarGroupSchema.setValidStatus("0");
  			}
  			System.out.println("第"+(i+1)+"个group节点下的节点数据OK");
  			dbPrpDcarGroup = new DBPrpDcarGroup();
  			// Existence check by group code on the same pool: a result of 100 leads to insert, any
  			// other result to update; rows are written one by one inside the loop.
  			iCount = dbPrpDcarGroup.getInfo(dbpool ,prpDcarGroupSchema.getGroupCode());
  			dbPrpDcarGroup.setSchema(prpDcarGroupSchema);
  			dbPrpDcarGroup.setFlag("");
  			if(iCount==100){
  				dbPrpDcarGroup.insert(dbpool);
  			}else{
  				dbPrpDcarGroup.update(dbpool);
  			}
  		}
  		return;
  	}catch(UserException ue){
  		throw ue;
  	}catch(DocumentException dome){
  		throw dome;
  	}catch(Exception e){
  		throw e;
  	}
  }
  public void impToSys(String iFileSrc)throws UserException , DocumentException , Exception {
  	DbPool dbpool = new DbPool();
  	// This overload reads the datasource name through SysConfig, then runs the whole import in one
  	// transaction, so a failure on any group rolls back every row written earlier from the file.
  	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  	try{
  		dbpool.beginTransaction();
  		System.out.println("iFileSrc--------------------"+iFileSrc);
  		impToSys(dbpool,iFileSrc);
  		dbpool.commitTransaction();
  	}catch(UserException ue){
  		dbpool.rollbackTransaction();
  		throw ue;
  	}catch(DocumentException dome){
  		dbpool.rollbackTransaction();
  		throw dome;
  	}catch(Exception e){
  		dbpool.rollbackTransaction();
  		throw e;
  	}finally{
  		dbpool.close();
  	}
  }

  public static void main(String[] args) {

  }
}
