/*
 * Maps one BasicInfos table row to this object's inherited schema fields and back, using SQL built
 * as text with values passed through sqlText. Each operation comes in two overloads. The DbPool
 * overload builds and runs the statement on a pool the caller already opened. The no-pool overload
 * opens "NXDADataSource", wraps writes in a begin/commit/rollback transaction, and closes the pool
 * afterwards. Rows are keyed by Code for insert, update, delete and getInfo, while getCount and
 * findByConditions take caller-written SQL.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.BasicInfosSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class, so insert and update read the values to write from this object's
 * getters, and getInfo loads a row into this same object.
 */
public class DBBasicInfos extends BasicInfosSchema
{

  public DBBasicInfos()
  {
  }


  /**
   * Runs on the caller's pool and neither commits nor closes it, so the caller decides whether the
   * statement is committed; insert() does this inside its own transaction.
   */
  public void insert(DbPool pool)
    throws Exception
  {

    String strSQL = "";

    // The column list and the values list must stay in the same order, 24 each, because values are
    // matched to columns by position. Every value, whatever its column type, is sent as a quoted
    // text literal.
    strSQL = " Insert Into BasicInfos("
           + " Code,"
           + " ZhiBuKa,"
           + " Id_Card,"
           + " Name,"
           + " Sex,"
           + " Tax_Area,"
           + " Population,"
           + " Bank,"
           + " Postalcode,"
           + " Area_Name,"
           + " Area_Code,"
           + " Address,"
           + " Phone,"
           + " Rent_Area,"
           + " Op_Code,"
           + " Op_Time,"
           + " Remark,"
           + " Own_Area,"
           + " Crofting_Area,"
           + " Plant_Area,"
           + " Code_Backup,"
           + " Area_Code_Backup,"
           + " Flag,"
           + " Version)"
           + " values("
           + "'" + sqlText(getCode()) + "'"
           + "," + "'" + sqlText(getZhiBuKa()) + "'"
           + "," + "'" + sqlText(getId_Card()) + "'"
           + "," + "'" + sqlText(getName()) + "'"
           + "," + "'" + sqlText(getSex()) + "'"
           + "," + "'" + sqlText(getTax_Area()) + "'"
           + "," + "'" + sqlText(getPopulation()) + "'"
           + "," + "'" + sqlText(getBank()) + "'"
           + "," + "'" + sqlText(getPostalcode()) + "'"
           + "," + "'" + sqlText(getArea_Name()) + "'"
           + "," + "'" + sqlText(getArea_Code()) + "'"
           + "," + "'" + sqlText(getAddress()) + "'"
           + "," + "'" + sqlText(getPhone()) + "'"
           + "," + "'" + sqlText(getRent_Area()) + "'"
           + "," + "'" + sqlText(getOp_Code()) + "'"
           + "," + "'" + sqlText(getOp_Time()) + "'"
           + "," + "'" + sqlText(getRemark()) + "'"
           + "," + "'" + sqlText(getOwn_Area()) + "'"
           + "," + "'" + sqlText(getCrofting_Area()) + "'"
           + "," + "'" + sqlText(getPlant_Area()) + "'"
           + "," + "'" + sqlText(getCode_Backup()) + "'"
           + "," + "'" + sqlText(getArea_Code_Backup()) + "'"
           + "," + "'" + sqlText(getFlag()) + "'"
           + "," + "'" + sqlText(getVersion()) + "'"
           + ")";

    pool.insert(strSQL);
  }




  /**
   * Uses one pool for one statement: begin, insert, commit. Any exception rolls back the
   * transaction and is rethrown to the caller.
   */
  public void insert()
    throws Exception
  {
    DbPool pool = new DbPool();
    // Every self-contained method in this class opens this same data source name.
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
      // Rolling back before rethrowing keeps a failed insert from being committed when the pool is
      // closed.
      pool.rollbackTransaction();
      pool.close();
      throw exception;
    }
    finally
    {
      // Runs on both the success and the failure path, so the pool is closed even when the
      // exception is rethrown.
      pool.close();
    }
  }


  /**
   * Removes every row whose Code equals strCode. If no row matches, no error is raised here.
   */
  public void delete(DbPool pool, String strCode)
    throws Exception
  {

    String strSQL = "";

    strSQL = " Delete From BasicInfos"
           + " Where Code = "
           + "'" + sqlText(strCode) + "'";

    pool.delete(strSQL);
  }




  /**
   * Deletes by code in its own transaction, committing on success and rolling back and rethrowing
   * on any exception.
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

    // Code appears in both SET and WHERE with the same value, so the row is found by this object's
    // current code and its key stays the same. To change a code, delete the old row and insert a
    // new one.
    strSQL = " Update BasicInfos Set"
           + " Code = "  + "'" + sqlText(getCode()) + "'"
           + "," + " ZhiBuKa = "  + "'" + sqlText(getZhiBuKa()) + "'"
           + "," + " Id_Card = "  + "'" + sqlText(getId_Card()) + "'"
           + "," + " Name = "  + "'" + sqlText(getName()) + "'"
           + "," + " Sex = "  + "'" + sqlText(getSex()) + "'"
           + "," + " Tax_Area = "  + "'" + sqlText(getTax_Area()) + "'"
           + "," + " Population = "  + "'" + sqlText(getPopulation()) + "'"
           + "," + " Bank = "  + "'" + sqlText(getBank()) + "'"
           + "," + " Postalcode = "  + "'" + sqlText(getPostalcode()) + "'"
           + "," + " Area_Name = "  + "'" + sqlText(getArea_Name()) + "'"
           + "," + " Area_Code = "  + "'" + sqlText(getArea_Code()) + "'"
           + "," + " Address = "  + "'" + sqlText(getAddress()) + "'"
           + "," + " Phone = "  + "'" + sqlText(getPhone()) + "'"
           + "," + " Rent_Area = "  + "'" + sqlText(getRent_Area()) + "'"
           + "," + " Op_Code = "  + "'" + sqlText(getOp_Code()) + "'"
           + "," + " Op_Time = "  + "'" + sqlText(getOp_Time()) + "'"
           + "," + " Remark = "  + "'" + sqlText(getRemark()) + "'"
           + "," + " Own_Area = "  + "'" + sqlText(getOwn_Area()) + "'"
           + "," + " Crofting_Area = "  + "'" + sqlText(getCrofting_Area()) + "'"
           + "," + " Plant_Area = "  + "'" + sqlText(getPlant_Area()) + "'"
           + "," + " Code_Backup = "  + "'" + sqlText(getCode_Backup()) + "'"
           + "," + " Area_Code_Backup = "  + "'" + sqlText(getArea_Code_Backup()) + "'"
           + "," + " Flag = "  + "'" + sqlText(getFlag()) + "'"
           + "," + " Version = "  + "'" + sqlText(getVersion()) + "'"
           + " Where Code = "
           + "'" + sqlText(getCode()) + "'";

    pool.update(strSQL);
  }




  /**
   * Same transaction pattern as insert(), running update(pool) between begin and commit.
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
   * Returns 0 after copying the matched row's columns into this object. Returns 100 when no row
   * matches, and then this object's fields are left as they were.
   */
  public int getInfo(DbPool pool, String strCode)
    throws Exception
  {
    int intResult = 0;
    String strSQL = " Select * From BasicInfos Where Code = '" + sqlText(strCode) + "'";
    ResultSet set = pool.query(strSQL);

    // Only the first row is read; if several rows share the code, the rest are ignored.
    if(set.next())
    {
      // Columns are looked up by label. JDBC treats labels as case-insensitive, so "code" matches
      // the Code column.
      setCode(set.getString("code"));
      setZhiBuKa(set.getString("zhiBuKa"));
      setId_Card(set.getString("id_Card"));
      setName(set.getString("name"));
      setSex(set.getString("sex"));
      setTax_Area(set.getString("tax_Area"));
      setPopulation(set.getString("population"));
      setBank(set.getString("bank"));
      setPostalcode(set.getString("postalcode"));
      setArea_Name(set.getString("area_Name"));
      setArea_Code(set.getString("area_Code"));
      setAddress(set.getString("address"));
      setPhone(set.getString("phone"));
      setRent_Area(set.getString("rent_Area"));
      setOp_Code(set.getString("op_Code"));
      setOp_Time(set.getString("op_Time"));
      setRemark(set.getString("remark"));
      setOwn_Area(set.getString("own_Area"));
      setCrofting_Area(set.getString("crofting_Area"));
      setPlant_Area(set.getString("plant_Area"));
      setCode_Backup(set.getString("code_Backup"));
      setArea_Code_Backup(set.getString("area_Code_Backup"));
      setFlag(set.getString("flag"));
      setVersion(set.getString("version"));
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
   * Read-only lookup on a freshly opened pool with no transaction; it returns the 0 or 100 from
   * getInfo(pool, strCode).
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
    finally
    {
      pool.close();
    }

    return intResult;
  }


  public void open(String strSQL) {}


  public void fetch(int intSize) {}



  public void close(){}


  /**
   * strWhere is appended after WHERE exactly as given, so the caller must pass a complete,
   * non-empty condition. For example, "Area_Code = '01'" gives "SELECT COUNT(*) FROM BasicInfos
   * WHERE Area_Code = '01'".
   */
  public int getCount(DbPool pool, String strWhere)
    throws Exception
  {
    DbPool dbpool = pool;

    int intCount =0;

    String strSQL = " SELECT COUNT(*) FROM BasicInfos WHERE " + strWhere;

    ResultSet set = dbpool.query(strSQL);

    // COUNT(*) returns one row, and its first column holds the count; if no row comes back, 0 is
    // returned.
    if(set.next())
    {
      intCount = set.getInt(1);
      set.close();
    }

    return intCount;
  }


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
   * Opens its own pool for the query and closes it on every path. Only SQLException and
   * NamingException are caught explicitly, but the finally still closes the pool if any other
   * exception is thrown.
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
   * strSQL runs exactly as given, so it must select every column read below by name. The result
   * holds one new BasicInfosSchema per row, in result-set order, and is empty when no rows match.
   */
  public Vector findByConditions(DbPool pool, String strSQL )
    throws SQLException, NamingException
  {
    Vector vector = new Vector();
    DbPool dbpool=pool;

    BasicInfosSchema schema = null;

    ResultSet set = dbpool.query(strSQL);

    while(set.next())
    {
      // A new object is created for each row, so each Vector entry is independent and this
      // DBBasicInfos instance is not changed.
      schema = new BasicInfosSchema();
      schema.setCode(set.getString("code"));
      schema.setZhiBuKa(set.getString("zhiBuKa"));
      schema.setId_Card(set.getString("id_Card"));
      schema.setName(set.getString("name"));
      schema.setSex(set.getString("sex"));
      schema.setTax_Area(set.getString("tax_Area"));
      schema.setPopulation(set.getString("population"));
      schema.setBank(set.getString("bank"));
      schema.setPostalcode(set.getString("postalcode"));
      schema.setArea_Name(set.getString("area_Name"));
      schema.setArea_Code(set.getString("area_Code"));
      schema.setAddress(set.getString("address"));
      schema.setPhone(set.getString("phone"));
      schema.setRent_Area(set.getString("rent_Area"));
      schema.setOp_Code(set.getString("op_Code"));
      schema.setOp_Time(set.getString("op_Time"));
      schema.setRemark(set.getString("remark"));
      schema.setOwn_Area(set.getString("own_Area"));
      schema.setCrofting_Area(set.getString("crofting_Area"));
      schema.setPlant_Area(set.getString("plant_Area"));
      schema.setCode_Backup(set.getString("code_Backup"));
      schema.setArea_Code_Backup(set.getString("area_Code_Backup"));
      schema.setFlag(set.getString("flag"));
      schema.setVersion(set.getString("version"));
      vector.add(schema);
    }

    set.close();
    return vector;
  }

  /**
   * Turns a value into text for a single-quoted SQL literal by doubling each single quote. For
   * example, O'Neil becomes O''Neil, giving 'O''Neil' inside quotes. A null value becomes the
   * four-letter text null through String.valueOf.
   */
  private static String sqlText(Object value)
  {
    return String.valueOf(value).replace("'", "''");
  }

  public static void main(String arg[])
  {
  }
}
