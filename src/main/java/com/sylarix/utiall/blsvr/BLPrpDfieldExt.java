/*
 * Loads PrpDfieldExtSchema rows from the PrpDfieldExt table by a caller-supplied WHERE clause and
 * exposes them by index. query() counts matches through DBPrpDfieldExt before loading and throws a
 * UserException when a positive limit is exceeded. The default limit is QUERY_LIMIT_COUNT from
 * SysConfig.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDfieldExt;
import com.sylarix.utiall.schema.PrpDfieldExtSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDfieldExt
{
  private Vector schemas = new Vector();

  public void initArr() throws Exception
  {
    schemas = new Vector();
  }

  public void setArr(PrpDfieldExtSchema iPrpDfieldExtSchema) throws Exception
  {
    try
    {
      schemas.add(iPrpDfieldExtSchema);
    }
    catch( Exception e )
    {
      throw e;
    }
  }

  public PrpDfieldExtSchema getArr(int index) throws Exception
  {
    PrpDfieldExtSchema prpDfieldExtSchema = null;
    try
    {
      prpDfieldExtSchema = (PrpDfieldExtSchema)schemas.get(index);
    }
    catch( Exception e )
    {
      throw e;
    }
    return prpDfieldExtSchema;
  }

  public void remove(int index) throws Exception
  {
    try
    {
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

  public void query(String iWherePart) throws UserException,Exception
  {
    // The configured limit is trimmed and parsed as an int, and a bad value throws
    // NumberFormatException.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement = "";
    DBPrpDfieldExt dbPrpDfieldExt = new DBPrpDfieldExt();
    // A limit of 0 or less disables the count. Otherwise, a count of 11 against a limit of 10
    // throws -98/-1003.
    if ( iLimitCount > 0 )
    {
      if ( dbPrpDfieldExt.getCount(iWherePart) > iLimitCount )
      {
        throw new UserException( -98, -1003, "BLPrpDfieldExt.query" );
      }
    }
    initArr();
    // iWherePart follows WHERE unchanged, and the result replaces the list that initArr just
    // cleared.
    strSqlStatement = " SELECT * FROM PrpDfieldExt WHERE " + iWherePart;
    schemas = dbPrpDfieldExt.findByConditions(strSqlStatement);
  }




  public static void main(String[] args)
  {

  }
}
