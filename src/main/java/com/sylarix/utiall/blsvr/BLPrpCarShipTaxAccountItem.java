/*
 * Holds PrpCarShipTaxAccountItem rows in an in-memory Vector. Queries fill the Vector, setArr,
 * getArr and remove edit it by index, and save inserts it back. Each query builds a SELECT from a
 * WHERE fragment supplied by the caller and replaces the Vector with what
 * DBPrpCarShipTaxAccountItem returns. Methods without a DbPool open one on the DDCCDATASOURCE
 * source and close it themselves, and the write methods wrap their work in a transaction. The
 * DbPool overloads run on the caller's connection and transaction. cancel deletes by policy
 * number, and getData loads the rows for one account and policy pair.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpCarShipTaxAccountItem;
import com.sylarix.utiall.schema.PrpCarShipTaxAccountItemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCarShipTaxAccountItem {
  /**
   * Row set shared by every method. Each query replaces it with a new Vector, so rows added with
   * setArr before a query are dropped.
   */
  private Vector schemas= new Vector();
  public BLPrpCarShipTaxAccountItem() {
  }

  public void initArr()
      throws Exception
  {
      schemas=new Vector();
   }
  public void setArr(PrpCarShipTaxAccountItemSchema iPrpCarShipTaxAccountItemSchema)
      throws Exception
  {
      try{
            schemas.add(iPrpCarShipTaxAccountItemSchema);
      }catch (Exception ex){
             throw ex;
      }
  }
   public PrpCarShipTaxAccountItemSchema getArr(int i)
  		throws Exception	 {
		PrpCarShipTaxAccountItemSchema prpCarShipTaxAccountItemSchema = null;
  		try{
           // Vector.get throws ArrayIndexOutOfBoundsException when i is outside 0..getSize()-1,
           // and the catch passes it on unchanged.
           prpCarShipTaxAccountItemSchema=(PrpCarShipTaxAccountItemSchema)schemas.get(i);
  		}catch (Exception ex){
  				throw ex;
  		}
        return prpCarShipTaxAccountItemSchema;
   }

  public void remove(int i)
      throws Exception
  {
      try{
        schemas.remove(i);
      }catch (Exception ex){
              throw ex;
      }
  }
 public int getSize()
 throws Exception
   {
        return   schemas.size();
   }
  public void query(String iWherePart )
        throws UserException,Exception
  {
        query(iWherePart,10000);
  }
  //不连接池查询时不检查记录数限制
  public void query(String iWherePart,int iLimitCount )
        throws UserException,Exception
  {
        // iWherePart is appended after WHERE as it is, so the caller must supply valid SQL and
        // quote its own values. An empty fragment leaves the statement ending in WHERE.
        String strSqlStatement="";
        DBPrpCarShipTaxAccountItem dbPrpCarShipTaxAccountItem=new DBPrpCarShipTaxAccountItem();
       initArr();
       strSqlStatement=" SELECT * FROM PrpCarShipTaxAccountItem WHERE "+iWherePart;
       schemas=dbPrpCarShipTaxAccountItem.findByConditions(strSqlStatement);
  }
   public void query(DbPool dbpool, String iWherePart )
          throws UserException,Exception
  {
         query(dbpool,iWherePart,10000);
  }
 //如果查询后返回的记录数大于指定限制，抛出异常UserException(-98,-1003)
  //指定限制:iLimitCount
public void query(DbPool dbpool, String iWherePart ,int iLimitCount)
      throws UserException,Exception
  {
      String strSqlStatement="";
      DBPrpCarShipTaxAccountItem dbPrpCarShipTaxAccountItem=new DBPrpCarShipTaxAccountItem();

      // A limit of 0 or less turns the count check off, and getData relies on that by passing 0.
      // With a limit of 10000 and 10001 matching rows this throws before initArr, so the rows
      // loaded earlier stay in place.
      if (iLimitCount>0&&dbPrpCarShipTaxAccountItem.getCount(iWherePart)>iLimitCount)
      {
         throw new UserException(-98,-1003,"BLPrpCarShipTaxAccountItem.query");
      }
       initArr();
      strSqlStatement=" SELECT * FROM PrpCarShipTaxAccountItem WHERE "+iWherePart;
      schemas=dbPrpCarShipTaxAccountItem.findByConditions(dbpool,strSqlStatement);
  }
 public void save(DbPool dbpool)
                throws Exception
         {
               DBPrpCarShipTaxAccountItem dbPrpCarShipTaxAccountItem = new DBPrpCarShipTaxAccountItem();
               int i=0;
               // Inserts rows in Vector order through one reused DB object. A failing insert ends
               // the loop, and the rows already sent remain in the caller's transaction.
               for (i=0;i<schemas.size();i++)
                {      dbPrpCarShipTaxAccountItem.setSchema((PrpCarShipTaxAccountItemSchema)schemas.get(i));
                       dbPrpCarShipTaxAccountItem.insert(dbpool);
                   }
        }
      public void save()
                       throws Exception
                {
                          DbPool dbpool=new DbPool();
                          // Any failure rolls back the inserts already made by save(dbpool), so
                          // the batch is written whole or not at all. close runs in finally on
                          // both paths.
                          dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
                          try{
                                  dbpool.beginTransaction();
                                  save(dbpool);
                                  dbpool.commitTransaction();
                          } catch (Exception e){
                        	  dbpool.rollbackTransaction();
                        	  throw e;
                           }finally{
                           	dbpool.close();
                           }
                }
        public void cancel(DbPool dbpool, String iPolicyNo)
               throws Exception
             {
                   String strSqlStatement="";
                   // Quotes are doubled before the value is embedded, so O'B becomes O''B. A null
                   // policy number becomes the text null through string concatenation.
                   strSqlStatement=" DELETE FROM PrpCarShipTaxAccountItem WHERE PolicyNo= '"+escapeSqlLiteral(iPolicyNo)+"'";
                   dbpool.delete(strSqlStatement);
              }

			public void cancel( String iPolicyNo) throws Exception {
				DbPool dbpool = new DbPool();
				dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
				try {
					dbpool.beginTransaction();
					cancel(dbpool, iPolicyNo);
					dbpool.commitTransaction();
				} catch (Exception e) {
					dbpool.rollbackTransaction();
					throw e;
				} finally {
					dbpool.close();
				}
			}
			  public void getData( String iAccountNo, String iPolicyNo)
			      throws Exception
			  {
				  DbPool dbpool=new DbPool();
				  dbpool.open(SysConst.getProperty( "DDCCDATASOURCE"));
				  getData(dbpool,iAccountNo, iPolicyNo);
				  dbpool.close();
			  }
			  public void getData(DbPool dbpool, String iAccountNo, String iPolicyNo)
                throws Exception
             {
                 String strWherePart="";
                 strWherePart="AccountNo= '"+escapeSqlLiteral(iAccountNo)+"' and PolicyNo= '"+escapeSqlLiteral(iPolicyNo)+"'";
                 // A limit of 0 skips the count check, so every row matching both the account and
                 // the policy is loaded.
                 query(dbpool,strWherePart,0);
             }
              public void query(String iWherePart ,int intPageNum,int intPageCount)
                    throws UserException,Exception
             {
                            DbPool dbpool = new DbPool();
                            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                            try{
                            	query(dbpool,iWherePart,intPageNum,intPageCount);
                            }catch ( Exception  ex){
                                    throw ex;
                            }finally{
                                    dbpool.close();
                            }
             }
        //按RowNum分页查询，intPageNum从1开始
        public void query(DbPool dbpool, String iWherePart ,int intPageNum,int intPageCount)
               throws UserException,Exception
       	 	{
         		String strSqlStatement="";
      		    int intStartNum=0;
      		    int intEndNum=0;
      		    // Page numbers start at 1. Page 3 with 20 per page gives start 40 and end 60: the
      		    // inner query keeps RowNum up to 60 and the outer filter keeps LineNum 41 to 60. A
      		    // page number of 0 gives an end of 0, so no rows come back.
      		    intStartNum=(intPageNum-1)*intPageCount;
                intEndNum  = intPageNum*intPageCount;
          		DBPrpCarShipTaxAccountItem dbPrpCarShipTaxAccountItem=new DBPrpCarShipTaxAccountItem();
          		initArr();
          		// Sorting in the innermost select, before RowNum is assigned, makes the numbering
          		// follow PolicyNo descending. The final Order By restores that order for the outer
          		// result.
          		strSqlStatement=" SELECT * FROM";
          	   	strSqlStatement += " ( Select RowNum As LineNum,T.* From";
          		strSqlStatement += " ( Select * From PrpCarShipTaxAccountItem Where "+iWherePart+" Order By PolicyNo DESC) T Where RowNum<="+intEndNum+") Where LineNum>"+intStartNum+"";
          		strSqlStatement +=" Order By PolicyNo DESC";
          		schemas=dbPrpCarShipTaxAccountItem.findByConditions(dbpool,strSqlStatement);
       	}
        private static String escapeSqlLiteral(String value) {
            // Doubles each single quote so the value stays inside a quoted SQL literal. null is
            // returned as null.
            return value == null ? null : value.replace("'", "''");
        }
           public static void main(String[] args) {
        
    }
}
