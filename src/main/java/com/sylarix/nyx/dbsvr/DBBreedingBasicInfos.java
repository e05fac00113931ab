/*
 * Reads and writes rows of the BreedingBasicInfos table through the field values this object
 * inherits from BreedingBasicInfosSchema. Statements are built as SQL text with 17 columns, and
 * each value is escaped by sqlText and single-quoted. Each DbPool-taking method runs on a pool the
 * caller owns. Its no-pool twin opens "NXDADataSource", adds a transaction for insert, update and
 * delete, and closes the pool once the call ends. Code is the row key for the single-row
 * operations.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.BreedingBasicInfosSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * This object carries both the values written by insert and update and the values loaded by
 * getInfo.
 */
public class DBBreedingBasicInfos extends BreedingBasicInfosSchema
{

  public DBBreedingBasicInfos()
  {
  }


  /**
   * The caller owns the pool and its transaction; this method only builds and runs the insert.
   */
  public void insert(DbPool pool)
    throws Exception
  {

    String strSQL = "";

    // The 17 columns and the 17 values are matched by position, so adding or reordering a field
    // means editing both lists. Every value goes in as quoted text.
    strSQL = " Insert Into BreedingBasicInfos("
           + " Code,"
           + " Name,"
           + " Id_Card,"
           + " Sex,"
           + " Area_Code,"
           + " Area_Name,"
           + " Address,"
           + " Phone,"
           + " Population,"
           + " PostalCode,"
           + " Bank,"
           + " BankCard,"
           + " BreedingNumber,"
           + " Validity,"
           + " OpCode,"
           + " OpTime,"
           + " Remark)"
           + " values("
           + "'" + sqlText(getCode()) + "'"
           + "," + "'" + sqlText(getName()) + "'"
           + "," + "'" + sqlText(getId_Card()) + "'"
           + "," + "'" + sqlText(getSex()) + "'"
           + "," + "'" + sqlText(getArea_Code()) + "'"
           + "," + "'" + sqlText(getArea_Name()) + "'"
           + "," + "'" + sqlText(getAddress()) + "'"
           + "," + "'" + sqlText(getPhone()) + "'"
           + "," + "'" + sqlText(getPopulation()) + "'"
           + "," + "'" + sqlText(getPostalCode()) + "'"
           + "," + "'" + sqlText(getBank()) + "'"
           + "," + "'" + sqlText(getBankCard()) + "'"
           + "," + "'" + sqlText(getBreedingNumber()) + "'"
           + "," + "'" + sqlText(getValidity()) + "'"
           + "," + "'" + sqlText(getOpCode()) + "'"
           + "," + "'" + sqlText(getOpTime()) + "'"
           + "," + "'" + sqlText(getRemark()) + "'"
           + ")";

    pool.insert(strSQL);
  }




  /**
   * Wraps insert(pool) in begin and commit on a new pool. On any exception the transaction is
   * rolled back and the exception is rethrown.
   */
  public void insert()
    throws Exception
  {
    DbPool pool = new DbPool();
    pool.open("NXDADataSource");

    try
    {
      pool.beginTransaction();
      insert(pool);
      pool.commitTransaction();
      pool.close();
    }
    catch(Exception exception)
    {
      // Undoes the failed insert before the exception leaves the method, so closing the pool does
      // not keep a partial write.
      pool.rollbackTransaction();
      pool.close();
      throw exception;
    }
    finally
    {
      pool.close();
    }
  }


  /**
   * Deletes all rows with the given code on the caller's pool; a code with no matching row deletes
   * nothing.
   */
  public void delete(DbPool pool, String strCode)
    throws Exception
  {

    String strSQL = "";

    strSQL = " Delete From BreedingBasicInfos"
           + " Where Code = "
           + "'" + sqlText(strCode) + "'";

    pool.delete(strSQL);
  }




  /**
   * Deletes by code in a transaction of its own on a new pool.
   */
  public void delete(String strCode)
    throws Exception
  {
    DbPool pool = new DbPool();
    pool.open("NXDADataSource");

    try
    {
      pool.beginTransaction();
      delete(pool, strCode);
      pool.commitTransaction();
      pool.close();
    }
    catch(Exception exception)
    {
      pool.rollbackTransaction();
      pool.close();
      throw exception;
    }
    finally
    {
      pool.close();
    }
  }


  public void update(DbPool pool)
    throws Exception
  {

    String strSQL = "";

    // The WHERE clause uses this object's own code, so the matched row's Code is set to the value
    // it already has. The other 16 columns are overwritten with this object's values.
    strSQL = " Update BreedingBasicInfos Set"
           + " Code = " + "'" + sqlText(getCode()) + "'"
           + "," + " Name = " + "'" + sqlText(getName()) + "'"
           + "," + " Id_Card = " + "'" + sqlText(getId_Card()) + "'"
           + "," + " Sex = " + "'" + sqlText(getSex()) + "'"
           + "," + " Area_Code = " + "'" + sqlText(getArea_Code()) + "'"
           + "," + " Area_Name = " + "'" + sqlText(getArea_Name()) + "'"
           + "," + " Address = " + "'" + sqlText(getAddress()) + "'"
           + "," + " Phone = " + "'" + sqlText(getPhone()) + "'"
           + "," + " Population = " + "'" + sqlText(getPopulation()) + "'"
           + "," + " PostalCode = " + "'" + sqlText(getPostalCode()) + "'"
           + "," + " Bank = " + "'" + sqlText(getBank()) + "'"
           + "," + " BankCard = " + "'" + sqlText(getBankCard()) + "'"
           + "," + " BreedingNumber = " + "'" + sqlText(getBreedingNumber()) + "'"
           + "," + " Validity = " + "'" + sqlText(getValidity()) + "'"
           + "," + " OpCode = " + "'" + sqlText(getOpCode()) + "'"
           + "," + " OpTime = " + "'" + sqlText(getOpTime()) + "'"
           + "," + " Remark = " + "'" + sqlText(getRemark()) + "'"
           + " Where Code = " + "'" + sqlText(getCode()) + "'";

    pool.update(strSQL);
  }




  /**
   * Runs update(pool) between begin and commit, rolling back and rethrowing if it fails.
   */
  public void update()
    throws Exception
  {
    DbPool pool = new DbPool();
    pool.open("NXDADataSource");

    try
    {
      pool.beginTransaction();
      update(pool);
      pool.commitTransaction();
      pool.close();
    }
    catch(Exception exception)
    {
      pool.rollbackTransaction();
      pool.close();
      throw exception;
    }
    finally
    {
      pool.close();
    }
  }




  /**
   * On a match the row is copied into this object's fields and 0 is returned. With no match, 100
   * is returned and the fields keep their earlier values.
   */
  public int getInfo(DbPool pool, String strCode)
    throws Exception
  {
    int intResult = 0;
    String strSQL = " Select * From BreedingBasicInfos Where Code = '" + sqlText(strCode) + "'";
    ResultSet set = pool.query(strSQL);

    // Only the first matching row is read.
    if(set.next())
    {
      setCode(set.getString("code"));
      setName(set.getString("name"));
      setId_Card(set.getString("id_Card"));
      setSex(set.getString("sex"));
      setArea_Code(set.getString("area_Code"));
      setArea_Name(set.getString("area_Name"));
      setAddress(set.getString("address"));
      setPhone(set.getString("phone"));
      setPopulation(set.getString("population"));
      // Labels such as "postalCode" match the PostalCode column because JDBC column labels are
      // case-insensitive.
      setPostalCode(set.getString("postalCode"));
      setBank(set.getString("bank"));
      setBankCard(set.getString("bankCard"));
      setBreedingNumber(set.getString("breedingNumber"));
      setValidity(set.getString("validity"));
      setOpCode(set.getString("opCode"));
      setOpTime(set.getString("opTime"));
      setRemark(set.getString("remark"));
      intResult = 0;
    }
    else
    {
      intResult = 100;
    }

    set.close();
    return intResult;
  }




  /**
   * Opens a pool only for the lookup, without a transaction, and passes back getInfo's 0 or 100.
   */
  public int getInfo(String strCode)
    throws Exception
  {
    int intResult = 0;
    DbPool pool = new DbPool();
    String strDataSource = "NXDADataSource";
    pool.open(strDataSource);

    try
    {
      intResult = getInfo(pool, strCode);
      pool.close();
    }
    catch(Exception exception)
    {
      pool.close();
      throw exception;
    }
    finally {

      pool.close();
    } return intResult;
  }


  public void open(String strSQL) {}


  public void fetch(int intSize) {}


  public void close() {}


  /**
   * The caller's strWhere becomes the whole condition. For example, "Validity = '1'" gives "SELECT
   * COUNT(*) FROM BreedingBasicInfos WHERE Validity = '1'", so it must not be empty.
   */
  public int getCount(DbPool pool, String strWhere)
    throws Exception
  {
    DbPool dbpool = pool;

    int intCount =0;

    String strSQL = " SELECT COUNT(*) FROM BreedingBasicInfos WHERE " + strWhere;

    ResultSet set = dbpool.query(strSQL);

    // The count is read from column 1 of the single aggregate row; if no row comes back, 0 is
    // returned.
    if(set.next())
    {
      intCount = set.getInt(1);
      set.close();
    }

    return intCount;
  }


  /**
   * Counts on a pool it opens and closes itself; any exception is rethrown after the pool is
   * closed.
   */
  public int getCount(String strWhere)
    throws Exception
  {
    int intCount = 0;
    DbPool pool = new DbPool();
    pool.open("NXDADataSource");

    try
    {
      intCount = getCount(pool, strWhere);
      pool.close();
    }
    catch(Exception exception)
    {
      pool.close();
      throw exception;
    }
    finally
    {
      pool.close();
    }

    return intCount;
  }


  /**
   * Query on its own pool. The explicit catches cover SQLException and NamingException, and the
   * finally closes the pool for any other exception too.
   */
  public Vector findByConditions(String strSQL )
    throws Exception, SQLException, NamingException
  {
    Vector vector = new Vector();
    DbPool pool = new DbPool();
    pool.open("NXDADataSource");

    try
    {
      vector = findByConditions(pool, strSQL);
      pool.close();
    }
    catch(SQLException sqlexception)
    {
      pool.close();
      throw sqlexception;
    }
    catch(NamingException namingexception)
    {
      pool.close();
      throw namingexception;
    }
    finally
    {
      pool.close();
    }

    return vector;
  }


  /**
   * Runs the caller's full SQL, which must return every column read by name below. It builds one
   * new schema object per row, in result order, and returns an empty Vector when nothing matches.
   */
  public Vector findByConditions(DbPool pool, String strSQL )
    throws SQLException, NamingException
  {
    Vector vector = new Vector();
    DbPool dbpool=pool;

    BreedingBasicInfosSchema schema = null;

    ResultSet set = dbpool.query(strSQL);

    while(set.next())
    {
      // A fresh object per row keeps the entries separate from each other and from this instance.
      schema = new BreedingBasicInfosSchema();
      schema.setCode(set.getString("code"));
      schema.setName(set.getString("name"));
      schema.setId_Card(set.getString("id_Card"));
      schema.setSex(set.getString("sex"));
      schema.setArea_Code(set.getString("area_Code"));
      schema.setArea_Name(set.getString("area_Name"));
      schema.setAddress(set.getString("address"));
      schema.setPhone(set.getString("phone"));
      schema.setPopulation(set.getString("population"));
      schema.setPostalCode(set.getString("postalCode"));
      schema.setBank(set.getString("bank"));
      schema.setBankCard(set.getString("bankCard"));
      schema.setBreedingNumber(set.getString("breedingNumber"));
      schema.setValidity(set.getString("validity"));
      schema.setOpCode(set.getString("opCode"));
      schema.setOpTime(set.getString("opTime"));
      schema.setRemark(set.getString("remark"));
      vector.add(schema);
    }

    set.close();
    return vector;
  }

  /**
   * Doubles each single quote so the value can sit inside a quoted literal, as in D'Arcy becoming
   * D''Arcy. A null value becomes the text null.
   */
  private static String sqlText(Object value)
  {
    return String.valueOf(value).replace("'", "''");
  }

  public static void main(String arg[])
  {
  }
}
