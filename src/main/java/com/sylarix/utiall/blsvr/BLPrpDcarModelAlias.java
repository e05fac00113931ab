/*
 * Holds PrpDcarModelAlias schema rows in a Vector and moves them between memory, the database and
 * an XML import. Rows enter the list through setArr or a query, and a query replaces the whole
 * list with the rows found. save inserts every listed row, cancel deletes by aliasCode and getData
 * loads by aliasCode. impToSys reads alias elements from a file under the configured car model
 * path and writes each one as an insert or an update. Each method without a DbPool argument opens
 * its own pool from the DDCCDATASOURCE setting and closes it when done; save, cancel and impToSys
 * also wrap the work in one transaction that rolls back on any exception.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utiall.dbsvr.DBPrpDcarModelAlias;
import com.sylarix.utiall.schema.PrpDcarModelAliasSchema;
import com.sylarix.utility.OperXMLNew;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * BL class for table PrpDcarModelAlias
 */

public class BLPrpDcarModelAlias {
	/**
	 * In-memory result and staging list. A query swaps in a new Vector rather than appending, so
	 * rows added by setArr before a query are dropped.
	 */
	private Vector schemas = new Vector();
	
	/**
	 * Discards all held rows by replacing the list with an empty Vector.
	 */
	public void initArr() throws Exception{
		schemas = new Vector();
	}
    public BLPrpDcarModelAlias() {

    }

    public void setArr(PrpDcarModelAliasSchema iPrpDcarModelAliasSchema)throws Exception {
		try{
			schemas.add(iPrpDcarModelAliasSchema);
		}catch(Exception e){
		    throw e;
		}
	}
	/**
	 * An index outside 0 to getSize()-1 makes Vector.get throw, and that exception is rethrown
	 * unchanged.
	 */
	public PrpDcarModelAliasSchema getArr(int index)throws Exception {
		PrpDcarModelAliasSchema prpDcarModelAliasSchema = null;
		try{
			prpDcarModelAliasSchema = (PrpDcarModelAliasSchema)schemas.get(index);
		}catch(Exception e){
		    throw e;
		}
		return prpDcarModelAliasSchema;
	}
	public void remove(int index) throws Exception {
		try{
			schemas.remove(index);
		}catch(Exception e){
			throw e;
		}
	}
	public int getSize()throws Exception{
		return schemas.size();
	}
    /**
     * Uses the QUERY_LIMIT_COUNT property as the row cap. Its trimmed text must parse as an int,
     * or NumberFormatException is thrown before any database work.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * iWherePart is appended as raw SQL after WHERE, so callers quote their own literals. A
     * positive limit counts matches first and throws UserException(-98, -1003) when, say, 501 rows
     * match a limit of 500; zero or a negative limit skips the count. The list is cleared only
     * after the check passes, so a rejected query leaves the previous rows in place.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpDcarModelAlias dbPrpDcarModelAlias = new DBPrpDcarModelAlias();
        if ( iLimitCount > 0 ) {
            if ( dbPrpDcarModelAlias.getCount(iWherePart) > iLimitCount ){
                throw new UserException(-98, -1003, "BLPrpDcarModelAlias.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpDcarModelAlias WHERE " + iWherePart;
        schemas = dbPrpDcarModelAlias.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    /**
     * Works like the two-argument form, but the rows are found through the given pool. The limit
     * count is still taken by getCount without the pool.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpDcarModelAlias dbPrpDcarModelAlias = new DBPrpDcarModelAlias();
        if ( iLimitCount > 0 ) {
            if ( dbPrpDcarModelAlias.getCount(iWherePart) > iLimitCount ){
                throw new UserException(-98, -1003, "BLPrpDcarModelAlias.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpDcarModelAlias WHERE " + iWherePart;
        schemas = dbPrpDcarModelAlias.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Inserts the held rows in list order through one reused DB object. It neither begins nor
     * commits a transaction, so the caller's pool decides whether earlier inserts survive a
     * failure midway.
     */
    public void save(DbPool dbpool) throws Exception
    {
	DBPrpDcarModelAlias dbPrpDcarModelAlias = new DBPrpDcarModelAlias();
	int i = 0;
	for (i = 0;i < schemas.size(); i++){
	    dbPrpDcarModelAlias.setSchema((PrpDcarModelAliasSchema)schemas.get(i));
		dbPrpDcarModelAlias.insert(dbpool);
	}
    }

	/**
	 * Opens its own pool so all inserts commit together. Any exception rolls back every insert
	 * from this call before it is rethrown, and the pool is closed on both paths.
	 */
	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch(Exception exception)
		{
			dbpool.rollbackTransaction();
			throw exception;
		}
	finally
	{
	    dbpool.close();
	}
	}
	/**
	 * Deletes every row whose aliasCode equals the argument, with single quotes doubled first. The
	 * in-memory list is not changed.
	 */
	public void cancel(DbPool dbpool,String aliasCode) throws Exception {
	    String strSqlStatement = "";
	    strSqlStatement = " DELETE FROM PrpDcarModelAlias" +
                    " WHERE aliasCode= '" + quoteLiteral(aliasCode) + "'";
	    dbpool.delete(strSqlStatement);
	}

    public void cancel(String aliasCode) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            cancel(dbpool,aliasCode);
            dbpool.commitTransaction();
        }
        catch(Exception exception)
        {
            dbpool.rollbackTransaction();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }



	/**
	 * Loads the rows for one aliasCode into the held list without a transaction. The pool is
	 * closed even if the query fails.
	 */
	public void getData(String aliasCode)throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			getData(dbpool,aliasCode);
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Passing a limit of 0 skips the count check, so every matching row is loaded whatever
	 * QUERY_LIMIT_COUNT says.
	 */
	public void getData(DbPool dbpool,String aliasCode)throws Exception{
	    String strWherePart = "";
	    strWherePart = "aliasCode= '"+quoteLiteral(aliasCode)+"'";
	    query(dbpool,strWherePart,0);
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal; for example a'b
	 * becomes a''b. Null comes back as null, which string concatenation turns into the text null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

      /**
       * 读取XML文件中的alias节点，按aliasCode新增或更新PrpDcarModelAlias表。
       * @param      dbpool 数据库连接
       * @param      iFileSrc 相对于CarModelPath的xml文件名
       */
    public void impToSys(DbPool dbpool,String iFileSrc) throws UserException, DocumentException, Exception
    {
       System.out.println("进入blPrpDcarModelAlias.impToSys()");
       StringBuffer strFileSrc = new StringBuffer();
       DBPrpDcarModelAlias dbPrpDcarModelAlias = null;
       PrpDcarModelAliasSchema prpDcarModelAliasSchema = null;
       OperXMLNew operXml = new OperXMLNew();
       try
       {
          // The file path is the sysconst.CarModelPath setting, then a slash, then iFileSrc.
          strFileSrc.append(AppConfig.get("sysconst.CarModelPath"));
          strFileSrc.append("/");
          strFileSrc.append(iFileSrc);
          operXml.parser(strFileSrc.toString());
          Element eAliases = operXml.getElement("aliases");
          System.out.println("alias的个数===="+operXml.getCountByTag(eAliases, "alias"));
          // Alias elements are taken by position, from 0 to the tag count minus 1, and the count
          // is read again from the parsed document on each pass.
          for( int i = 0; i < operXml.getCountByTag(eAliases, "alias"); i++)
          {
             Element eAlias = operXml.getElement(eAliases, "alias", i);
             prpDcarModelAliasSchema = new PrpDcarModelAliasSchema();
             prpDcarModelAliasSchema.setFlag(operXml.getKeyValue(eAlias, "symbol"));   //symbol
             prpDcarModelAliasSchema.setModelCode(operXml.getKeyValue(eAlias, "veh_code"));  //veh_code
             prpDcarModelAliasSchema.setAliasCode(operXml.getKeyValue(eAlias, "alias_id"));   //alias_id
             prpDcarModelAliasSchema.setSpellAb(operXml.getKeyValue(eAlias, "spell_ab"));   //spell_ab
             prpDcarModelAliasSchema.setModelId(operXml.getKeyValue(eAlias, "model_code"));  //model_code
             prpDcarModelAliasSchema.setAliasName(operXml.getKeyValue(eAlias, "alias_name"));   //alias_name
             // disabled_flag is inverted into validStatus: 0 gives 1, and any other value gives 0.
             if(operXml.getKeyValue(eAlias, "disabled_flag").equals("0")){
                prpDcarModelAliasSchema.setValidStatus("1");
             }else{
                prpDcarModelAliasSchema.setValidStatus("0");
             }
             System.out.println("第"+(i+1)+"个alias节点下的节点数据OK");
             
             dbPrpDcarModelAlias = new DBPrpDcarModelAlias();
          
             //判断是否已存在
             int iCount = dbPrpDcarModelAlias.getInfo(dbpool,prpDcarModelAliasSchema.getAliasCode());
          
             dbPrpDcarModelAlias.setSchema(prpDcarModelAliasSchema);
             // Order matters here: clearing the flag after setSchema overwrites any flag that
             // setSchema assigned, so an empty string is what the insert or update sees.
             dbPrpDcarModelAlias.setFlag("");
          
             if( iCount == 100 ){
                dbPrpDcarModelAlias.insert(dbpool);
             }else{
                dbPrpDcarModelAlias.update(dbpool);
             } 
          }          
        }catch( UserException ue )
        {
            throw ue;
        }catch( DocumentException dome )
        {
            throw dome;
        }catch( Exception e )
        {
            throw e;
        }      
    }
    
    /**
     * Runs the whole file in one transaction. An error on any alias rolls back every insert and
     * update made for earlier aliases in that file, and the pool is closed either way.
     */
    public void impToSys(String iFileSrc) throws UserException, DocumentException, Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
      
            System.out.println("iFileSrc--------------------"+iFileSrc);
            
            impToSys(dbpool,iFileSrc);
            
            dbpool.commitTransaction();
        }catch(UserException ue)
        {
            dbpool.rollbackTransaction();
            throw ue;
        }catch(DocumentException dome)
        {
            dbpool.rollbackTransaction();
            throw dome;
        }catch(Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }finally
        {
            dbpool.close();
        }
    }

	public static void main(String[] args) {
	}
}
