/*
 * Holds PrpDemergassistorSchema rows from the prpdemergassistor table and turns them into code and
 * name strings. query() replaces the held list with every row of the table, read through
 * DBPrpDemergassistorcode. getOptionCode and getOptionCodeSelf each build a separate instance,
 * query it, and join each row's code and Chinese name with separators read from SysConfig.
 * translateCode and translateName look up one code. The first goes through
 * DBPrpDemergassistorcode.getInfo; the second runs its own SQL on a DbPool opened against the
 * DDCCDATASOURCE data source.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDemergassistorcode;
import com.sylarix.utiall.schema.PrpDemergassistorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class BLPrpDemergassistorcode
{
  /**
   * Rows added by setArr or loaded by query, in index order; query reassigns this field rather
   * than appending to it.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception
  {
    schemas = new Vector();
  }

 public void setArr(PrpDemergassistorSchema iPrpDemergassistorSchema) throws Exception
 {
   try
   {
     schemas.add(iPrpDemergassistorSchema);
   }
   catch( Exception e )
   {
     throw e;
   }
 }

  public PrpDemergassistorSchema getArr(int index) throws Exception
  {
   PrpDemergassistorSchema prpDemergassistorSchema = null;
   try
   {
   // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size-1, and the cast
   // fails if a non-schema object was stored.
   prpDemergassistorSchema = (PrpDemergassistorSchema)schemas.get(index);
   }
   catch( Exception e )
   {
     throw e;
   }
   return prpDemergassistorSchema;
  }


public void remove(int index) throws Exception
 {
   try
   {
     // Later elements shift down by one, so indexes read earlier no longer match.
     schemas.remove(index);
   }
   catch( Exception e )
   {
     throw e;
   }
 }

  public int getSize() throws Exception
  {
    return schemas.size();
  }

  public void query() throws SQLException,NamingException,Exception
  {
    String strSqlStatement = "";
    DBPrpDemergassistorcode dbPrpDemergassistorcode = new DBPrpDemergassistorcode();
    strSqlStatement = " SELECT * FROM prpdemergassistor";
    // Reassigning the field discards anything added through setArr before the call.
    schemas = dbPrpDemergassistorcode.findByConditions(strSqlStatement);
  }

public static void main(String[] args)
 {

 }


  public String getOptionCode() throws UserException, Exception
  {
    String strReturn = "";
    // A separate instance is queried so this object's own list is left as it was.
    BLPrpDemergassistorcode BLPrpDemergassistorcode = new BLPrpDemergassistorcode();
    PrpDemergassistorSchema    schema     = null;
    BLPrpDemergassistorcode.query();
    for( int i = 0; i < BLPrpDemergassistorcode.getSize(); i++ )
    {
      schema = BLPrpDemergassistorcode.getArr(i);
      // Each row adds its trimmed code, FIELD_SEPARATOR, its Chinese name and GROUP_SEPARATOR.
      // With rows (A1, Alpha) and (B2, Beta) and separators "," and ";", this builds
      // "A1,Alpha;B2,Beta;".
      strReturn += schema.getFACILITATORCODE().trim() +
             SysConfig.getProperty("FIELD_SEPARATOR") +
             schema.getFACILITATORCNAME() + SysConfig.getProperty("GROUP_SEPARATOR");
    }
    // Cuts the trailing group separator, so the example becomes "A1,Alpha;B2,Beta". With no rows
    // the string stays "" and is returned as is.
    if ( strReturn.indexOf( SysConfig.getProperty("GROUP_SEPARATOR") ) > -1 )
    {
      strReturn = strReturn.substring( 0,
              strReturn.length() - SysConfig.getProperty("GROUP_SEPARATOR").length() );
    }
    return strReturn;
  }
  public String getOptionCodeSelf( String iCodeType,
                             String iRiskCode ) throws UserException, Exception
  {
    // Builds its string the same way as getOptionCode, from every row of the table.
    BLPrpDemergassistorcode BLPrpDemergassistorcode = new BLPrpDemergassistorcode();
    PrpDemergassistorSchema    schema     = null;
    String                 strReturn  = "";
    BLPrpDemergassistorcode.query();
    for( int i = 0; i < BLPrpDemergassistorcode.getSize(); i++ )
    {
      schema = BLPrpDemergassistorcode.getArr(i);
      strReturn += schema.getFACILITATORCODE().trim() +
             SysConfig.getProperty("FIELD_SEPARATOR") +
             schema.getFACILITATORCNAME() + SysConfig.getProperty("GROUP_SEPARATOR");
    }
    if ( strReturn.indexOf( SysConfig.getProperty("GROUP_SEPARATOR") ) > -1 )
    {
      strReturn = strReturn.substring( 0,
              strReturn.length() - SysConfig.getProperty("GROUP_SEPARATOR").length() );
    }
    return strReturn;
  }
  public String translateCode( String iCodeCode,
                               boolean isChinese ) throws UserException, Exception
  {
    // An empty code returns "" without touching the database; a null code throws
    // NullPointerException here.
    if ( iCodeCode.equals("") )
    {
      return "";
    }
    DBPrpDemergassistorcode db = new DBPrpDemergassistorcode();
    // getInfo fills db's fields from the row for this code, and the name getters below read those
    // fields.
    db.getInfo( iCodeCode );
    if ( isChinese )
    {
      return db.getFACILITATORCNAME();
    }
    else
    {
      // The English name is used unless it is null or empty, in which case the Chinese name stands
      // in.
      if ( (db.getFACILITATORENAME() == null) || db.getFACILITATORENAME().equals("") )
      {
        return db.getFACILITATORCNAME();
      }
      else
      {
        return db.getFACILITATORENAME();
      }
    }
  }
  public String translateName( String iCode ) throws UserException, Exception
  {
    // An empty code gets the same "99" result that a missing or nameless row gets below.
    if (iCode.equals(""))
     return "99";
    String strFACILITATORCODE= "";
    // quotes in the code are doubled so the value stays inside the SQL literal
    String strSQL = "select FACILITATORCODE,FACILITATORCNAME from prpdemergassistor where FACILITATORCODE="
                    + "'" + iCode.replace("'", "''") + "'";
    ResultSet resultSet;
    DBPrpDemergassistorcode DBPrpDemergassistorcode = new DBPrpDemergassistorcode();
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    // This pool is opened here and closed by this method on every path.
    dbpool.open(strDataSource);
    try
    {
       resultSet = dbpool.query(strSQL);
       // Only the first matching row is read; with no match the name field stays unset and the
       // "99" default applies.
       if (resultSet.next())
       {
         DBPrpDemergassistorcode.setFACILITATORCODE(resultSet.getString("FACILITATORCODE"));
         DBPrpDemergassistorcode.setFACILITATORCNAME(resultSet.getString("FACILITATORCNAME"));
       }

       resultSet.close();
       dbpool.close();
    }
     catch( Exception e )
    {
      dbpool.close();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
    // Receives the Chinese name read above, not the code.
    strFACILITATORCODE = DBPrpDemergassistorcode.getFACILITATORCNAME();
    if(strFACILITATORCODE==null||strFACILITATORCODE.equals("")){
    strFACILITATORCODE="99";
    }
    return strFACILITATORCODE;
  }

}
