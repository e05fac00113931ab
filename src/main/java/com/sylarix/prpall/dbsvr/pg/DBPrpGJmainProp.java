/*
 * Stores, reads, counts and lists PrpGJmainProp rows keyed by endorseNo, using this object's
 * inherited schema fields as the row buffer: insert and update read them through getters, and
 * getInfo writes them back through setters. Insert, delete, update, getInfo, getCount and
 * findByConditions each come in two forms. The form taking a DbPool runs its SQL on the caller's
 * connection and leaves transactions to the caller. The other form opens its own pool on the
 * DDCCDATASOURCE data source, wraps writes in a transaction and closes the pool afterwards.
 * findByConditions returns new schema objects instead of filling this one.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJmainPropSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits every column field from PrpGJmainPropSchema, so one instance is both the data carrier
 * and the object that moves it to and from the table.
 */
public class DBPrpGJmainProp extends PrpGJmainPropSchema{
  public DBPrpGJmainProp(){
  }

  /**
   * Binds the seventeen columns in the order the INSERT lists them, advancing i after each bind;
   * adding or moving a column means changing the SQL and this sequence together, or values land in
   * the wrong columns. Runs inside whatever transaction the caller has open on dbpool and does not
   * commit.
   */
  public void insert(DbPool dbpool) throws Exception{
    String strSQL=
         " Insert Into PrpGJmainProp( EndorseNo, PolicyNo, RiskCode, PossessNature, BusinessSource, BusinessSort, BusinessCode, BusinessDetail, BusinessSite, InsureArea, Structure, BuildArea, HouseCertificate, QuakeFlag, Remark, RiskKind, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    int i = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(i++,  getEndorseNo() );
    dbpool.setString(i++,  getPolicyNo() );
    dbpool.setString(i++,  getRiskCode() );
    dbpool.setString(i++,  getPossessNature() );
    dbpool.setString(i++,  getBusinessSource() );
    dbpool.setString(i++,  getBusinessSort() );
    dbpool.setString(i++,  getBusinessCode() );
    dbpool.setString(i++,  getBusinessDetail() );
    dbpool.setString(i++,  getBusinessSite() );
    dbpool.setString(i++,  getInsureArea() );
    dbpool.setString(i++,  getStructure() );
    // buildArea is the only column bound as a double here; every other column goes in as a string.
    dbpool.setDouble(i++,  getBuildArea() );
    dbpool.setString(i++,  getHouseCertificate() );
    dbpool.setString(i++,  getQuakeFlag() );
    dbpool.setString(i++,  getRemark() );
    dbpool.setString(i++,  getRiskKind() );
    dbpool.setString(i++,  getFlag() );

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  };

  /**
   * Opens a pool on DDCCDATASOURCE and commits the single insert as its own transaction; any
   * exception rolls the transaction back, closes the pool and is rethrown to the caller.
   */
  public void insert() throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
    try{
      dbpool.beginTransaction();
      insert( dbpool );
      dbpool.commitTransaction() ;
      dbpool.close();
    }
    catch(Exception ex){
      dbpool.rollbackTransaction() ;
      dbpool.close();
      throw ex;
      }
    finally{
      dbpool.close();
    }
  };

  /**
   * Removes every row whose endorseNo matches, so if several rows share the key they all go.
   */
  public void delete(DbPool dbpool,String endorseNo) throws Exception{
    String strSQL= " Delete From PrpGJmainProp Where endorseNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, endorseNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  };

  /**
   * Same transaction pattern as insert(): begin, delete, commit, or roll back and rethrow on
   * failure.
   */
  public void delete(String endorseNo ) throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
    try{
      dbpool.beginTransaction();
      delete( dbpool ,endorseNo);
      dbpool.commitTransaction() ;
      dbpool.close();
    }
    catch(Exception ex){
      dbpool.rollbackTransaction() ;
      dbpool.close();
      throw ex;
      }
    finally{
        dbpool.close();

      }
  };

  /**
   * Rewrites all seventeen columns of the row whose endorseNo equals this object's current
   * endorseNo. That key is bound twice: once as a new value in the SET list and again, as the
   * eighteenth parameter, for the WHERE clause. Because both binds read the same getter, this
   * method cannot move a row to a different key.
   */
  public void update(DbPool  dbpool) throws Exception{
    String strSQL=
        " Update PrpGJmainProp Set endorseNo = ?, policyNo = ?, riskCode = ?, possessNature = ?, businessSource = ?, businessSort = ?, businessCode = ?, businessDetail = ?, businessSite = ?, insureArea = ?, structure = ?, buildArea = ?, houseCertificate = ?, riskKind = ?, quakeFlag = ?, remark = ?, flag = ? Where endorseNo = ?";
    int i = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(i++,  getEndorseNo() );
    dbpool.setString(i++,  getPolicyNo() );
    dbpool.setString(i++,  getRiskCode() );
    dbpool.setString(i++,  getPossessNature() );
    dbpool.setString(i++,  getBusinessSource() );
    dbpool.setString(i++,  getBusinessSort() );
    dbpool.setString(i++,  getBusinessCode() );
    dbpool.setString(i++,  getBusinessDetail() );
    dbpool.setString(i++,  getBusinessSite() );
    dbpool.setString(i++,  getInsureArea() );
    dbpool.setString(i++,  getStructure() );
    dbpool.setDouble(i++,  getBuildArea() );
    dbpool.setString(i++,  getHouseCertificate() );
    // riskKind is bound here, ahead of quakeFlag and remark, to follow this statement's SET order,
    // which differs from the column order in insert.
    dbpool.setString(i++,  getRiskKind() );
    dbpool.setString(i++,  getQuakeFlag() );
    dbpool.setString(i++,  getRemark() );
    dbpool.setString(i++,  getFlag() );
    dbpool.setString(i++,  getEndorseNo() );
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Doubles each single quote so the value can sit inside a quoted SQL literal; for example A'B
   * becomes A''B. A null value is returned as null.
   */
  private static String quote(String value){
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Opens its own pool and commits the update as one transaction, rolling back and rethrowing on
   * failure.
   */
  public void update() throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
    try{
      dbpool.beginTransaction();
      update( dbpool );
      dbpool.commitTransaction() ;
      dbpool.close();
    }
    catch(Exception ex){
      dbpool.rollbackTransaction() ;
      dbpool.close();
      throw ex;
      }
    finally{
      dbpool.close();
    }
  }

  // Returns 0 when the record was found and loaded, 100 otherwise
  public int getInfo(DbPool dbpool,String endorseNo) throws Exception{
        int intResult =0;
        // The key is embedded as a quoted literal instead of a bound parameter, so it passes
        // through quote first; a key 12'3 is sent as '12''3'.
        String strSQL=  new StringBuilder(
        " Select * From PrpGJmainProp Where endorseNo = '").append(quote(endorseNo)).append(
        "'").toString();

    ResultSet resultSet = dbpool.query(strSQL);
    // Only the first row is read, and any further rows with the same endorseNo are ignored. When
    // nothing matches, this object's fields keep whatever they held before the call.
    if(resultSet.next()) {
      setEndorseNo(resultSet.getString("endorseNo"));
      setPolicyNo(resultSet.getString("policyNo"));
      setRiskCode(resultSet.getString("riskCode"));
      setPossessNature(resultSet.getString("possessNature"));
      setBusinessSource(resultSet.getString("businessSource"));
      setBusinessSort(resultSet.getString("businessSort"));
      setBusinessCode(resultSet.getString("businessCode"));
      setBusinessDetail(resultSet.getString("businessDetail"));
      setBusinessSite(resultSet.getString("businessSite"));
      setInsureArea(resultSet.getString("insureArea"));
      setStructure(resultSet.getString("structure"));
      // buildArea is read as a string and handed to the String setter, although insert and update
      // bind it with setDouble.
      setBuildArea(resultSet.getString("buildArea"));
      setHouseCertificate(resultSet.getString("houseCertificate"));
      setRiskKind(resultSet.getString("riskKind"));
      setQuakeFlag(resultSet.getString("quakeFlag"));
      setRemark(resultSet.getString("remark"));
      setFlag(resultSet.getString("flag"));

      intResult = 0;
    }
    else {
      intResult = 100;
    }
    resultSet.close();
    return intResult;
  }

  /**
   * Opens a pool on DDCCDATASOURCE, loads this object through getInfo(dbpool, endorseNo) and
   * returns its 0 or 100; no transaction is begun because the call only reads.
   */
  public int getInfo(String endorseNo) throws Exception{
    int intResult =0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty( "DDCCDATASOURCE" );
    dbpool.open(strDataSource);
    try{
      intResult = getInfo(dbpool ,endorseNo);
      dbpool.close();
    }
    catch(Exception ex){
      dbpool.close();
      throw ex;
      }
    finally{
      dbpool.close();
    }
    return intResult;
  }

  public void open(String strSQL){
  };

  public void fetch(int i){
  }

  public void close(){
  }

  /**
   * strWhere is appended as given after WHERE, so the caller supplies the whole condition; for
   * example policyNo = 'P1' produces SELECT COUNT(*) FROM PrpGJmainProp WHERE policyNo = 'P1'.
   */
  public int getCount(DbPool dbpool,String strWhere) throws Exception{
          int intCount=0;
          String strSQL=
          new StringBuilder(" SELECT COUNT(*) FROM PrpGJmainProp WHERE ").append(
          strWhere).toString();
          ResultSet resultSet = dbpool.query(strSQL);
          // COUNT(*) returns a single row holding the count; if no row comes back, 0 is returned.
          if(resultSet.next()){
            intCount = resultSet.getInt(1);
            resultSet.close();
          }

          return intCount;
  }

  public int getCount(String strWhere) throws Exception {
          int intCount  =0;
          DbPool dbpool = new DbPool();
          dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
          try {
                  intCount = getCount(dbpool ,strWhere);
                  dbpool.close();
          }
          catch(Exception ex){
            dbpool.close();
            throw ex;
            }
          finally {
                  dbpool.close();
          }

          return intCount;
  }

  /**
   * Only SQLException and NamingException get an explicit close and rethrow; any other exception
   * still propagates, and the pool is closed in finally.
   */
  public Vector findByConditions(String sql) throws Exception,SQLException, NamingException {
    Vector v = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
    try{
      v = findByConditions(dbpool,sql);
      dbpool.close();
    }
    catch(SQLException sqle){
      dbpool.close();
      throw sqle;
    }
    catch(NamingException ex){
      dbpool.close();
      throw ex;
      }
    finally{
      dbpool.close();
    }
    return v;
  }
  /**
   * sql is a complete query, run as given. Each row must carry all seventeen named columns, for
   * example through Select *, because each one is read by name. Every row becomes a new
   * PrpGJmainPropSchema, appended in result order. An empty result gives an empty Vector, and this
   * object's own fields are never touched.
   */
  public Vector findByConditions(DbPool dbpool,String sql) throws SQLException, NamingException{
    Vector bean = new Vector();
    PrpGJmainPropSchema tPrpGJmainPropSchema = null ;

    ResultSet rs = dbpool.query(sql);
    while (rs.next())    {
        tPrpGJmainPropSchema  = new PrpGJmainPropSchema();
        tPrpGJmainPropSchema.setEndorseNo(rs.getString("endorseNo"));
        tPrpGJmainPropSchema.setPolicyNo(rs.getString("policyNo"));
        tPrpGJmainPropSchema.setRiskCode(rs.getString("riskCode"));
        tPrpGJmainPropSchema.setPossessNature(rs.getString("possessNature"));
        tPrpGJmainPropSchema.setBusinessSource(rs.getString("businessSource"));
        tPrpGJmainPropSchema.setBusinessSort(rs.getString("businessSort"));
        tPrpGJmainPropSchema.setBusinessCode(rs.getString("businessCode"));
        tPrpGJmainPropSchema.setBusinessDetail(rs.getString("businessDetail"));
        tPrpGJmainPropSchema.setBusinessSite(rs.getString("businessSite"));
        tPrpGJmainPropSchema.setInsureArea(rs.getString("insureArea"));
        tPrpGJmainPropSchema.setStructure(rs.getString("structure"));
        tPrpGJmainPropSchema.setBuildArea(rs.getString("buildArea"));
        tPrpGJmainPropSchema.setHouseCertificate(rs.getString("houseCertificate"));
        tPrpGJmainPropSchema.setRiskKind(rs.getString("riskKind"));
        tPrpGJmainPropSchema.setQuakeFlag(rs.getString("quakeFlag"));
        tPrpGJmainPropSchema.setRemark(rs.getString("remark"));
        tPrpGJmainPropSchema.setFlag(rs.getString("flag"));
        bean.add( tPrpGJmainPropSchema );

      }
    rs.close();
    return bean;
  }

  static public void main(String args[]) {
  }

}
