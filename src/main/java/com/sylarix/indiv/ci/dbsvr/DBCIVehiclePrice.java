/*
 * Writes, reads, updates, deletes and counts rows of the CIVEHICLEPRICE table for one vehicle
 * price record held in the inherited schema fields. Each operation has two forms. One takes a
 * caller's DbPool, so several operations can share one connection and one transaction. The other
 * opens the pool named by the DDCCDATASOURCE property, runs the first form, then closes. Rows are
 * found by vehicleNo and serialNo together, and each record field is placed in the SQL text as a
 * single-quoted literal after passing through quote.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIVehiclePriceSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Reads and writes its own inherited fields, so fill the setters before insert or update, and read
 * the getters after getInfo.
 */
public class DBCIVehiclePrice extends CIVehiclePriceSchema
{
	public DBCIVehiclePrice()
	{
	}

  /**
   * Doubles each single quote so the value stays inside its SQL literal, for example O'Neil
   * becomes O''Neil. String.valueOf turns a null into the four letters null, so a null field is
   * stored as the text 'null', not as SQL NULL.
   */
  private static String quote(Object value)
  {
    return String.valueOf(value).replace("'", "''");
  }

  /**
   * Numeric and date fields are quoted as text like the others, so the database must convert them.
   * The column list and the value list are matched by position, so a column added to one list must
   * be added at the same place in the other.
   */
  public void insert(DbPool db) throws Exception
  {
		//---------------------------------get sql & insert into db--------------------------------------//
		  String strSQL =
		        " Insert Into CIVEHICLEPRICE(" +
		        " serialNo, vehicleNo, proposalDemandNo, endorseDemandNo, proposalNo, policyNo, endorseNo, searchTime, selectFlag, CarMark, VehicleType, RackNo, EngineNo," +
		        " carKindCode, carKindName, brandName, familyName, coutryNature, seatCount, carWeight, tonCount, transmissionType, ABSFlag, alarmFlag, airbagNum, description," +
		        " price, refCode1, refCode2, exhaustScales, marketDate, isPriced, EXTENDNUM, EXTENDCHAR) values(" +
		        "'" + quote(this.getSerialNo()) + "'" + "," +
		        "'" + quote(this.getVehicleNo()) + "'" + "," +
		        "'" + quote(this.getProposalDemandNo()) + "'" + "," +
		        "'" + quote(this.getEndorseDemandNo()) + "'" + "," +
		        "'" + quote(this.getProposalNo()) + "'" + "," +
		        "'" + quote(this.getPolicyNo()) + "'" + "," +
		        "'" + quote(this.getEndorseNo()) + "'" + "," +
		        "'" + quote(this.getSearchTime()) + "'" + "," +
		        "'" + quote(this.getSelectFlag()) + "'" + "," +
		        "'" + quote(this.getCarMark()) + "'" + "," +
		        "'" + quote(this.getVehicleType()) + "'" + "," +
		        "'" + quote(this.getRackNo()) + "'" + "," +
		        "'" + quote(this.getEngineNo()) + "'" + "," +
		        "'" + quote(this.getCarKindCode()) + "'" + "," +
		        "'" + quote(this.getCarKindName()) + "'" + "," +
		        "'" + quote(this.getBrandName()) + "'" + "," +
		        "'" + quote(this.getFamilyName()) + "'" + "," +
		        "'" + quote(this.getCoutryNature()) + "'" + "," +
		        "'" + quote(this.getSeatCount()) + "'" + "," +
		        "'" + quote(this.getCarWeight()) + "'" + "," +
		        "'" + quote(this.getTonCount()) + "'" + "," +
		        "'" + quote(this.getTransmissionType()) + "'" + "," +
		        "'" + quote(this.getABSFlag()) + "'" + "," +
		        "'" + quote(this.getAlarmFlag()) + "'" + "," +
		        "'" + quote(this.getAirbagNum()) + "'" + "," +
		        "'" + quote(this.getDescription()) + "'" + "," +
		        "'" + quote(this.getPrice()) + "'" + "," +
		        "'" + quote(this.getRefCode1()) + "'" + "," +
		        "'" + quote(this.getRefCode2()) + "'" + "," +
		        "'" + quote(this.getExhaustScales()) + "'" + "," +
		        "'" + quote(this.getMarketDate()) + "'" + "," +
		        "'" + quote(this.getIsPriced()) + "'" + "," +
		        "'" + quote(this.getEXTENDNUM()) + "'" + "," +
		        "'" + quote(this.getEXTENDCHAR()) + "'" +
		        ")";
		        // Runs inside whatever transaction the caller has begun on db. Nothing is
		        // committed here.
		        db.insert(strSQL);
  }

  public void insert() throws Exception
  {
    //get data source
    DbPool db = new DbPool();
    // The data source name comes from configuration, so every no-pool method here uses the same
    // database.
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    db.open(strDataSource);

    try
    {
      // Gives the single insert its own transaction, so it is committed or rolled back as one
      // unit.
      db.beginTransaction();

      insert(db);

      db.commitTransaction();
      db.close();
    }
    catch (Exception ex)
    {
      // Undoes the partial work before the original exception is rethrown to the caller.
      db.rollbackTransaction();
      db.close();
      throw ex;
    }
    finally
    {
      // The finally block runs after the close in try or in catch, so close is called twice on
      // every path and DbPool.close must allow a repeated call.
      db.close();
    }
    return;
  }

  /**
   * Matches on both keys, so only the row with this exact vehicleNo and serialNo pair is removed.
   * If no row matches, the statement affects nothing.
   */
  public void delete(DbPool db, String vehicleNo, String serialNo) throws Exception
  {
    //-----------------get sql & delete from db-----------------------//
    String strSQL =
        " Delete From CIVEHICLEPRICE Where vehicleNo = '" + quote(vehicleNo) + "'" +
        " And serialNo = " + "'" + quote(serialNo) + "'";
    db.delete(strSQL);
  }

  public void delete(String vehicleNo, String serialNo) throws Exception
  {
    //get data source
    DbPool db = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    db.open(strDataSource);

    try
    {
      // The same begin, commit or rollback, then close pattern as insert().
      db.beginTransaction();

      delete(db, vehicleNo, serialNo);

      db.commitTransaction();
      db.close();
    }
    catch (Exception ex)
    {
      db.rollbackTransaction();
      db.close();
      throw ex;
    }
    finally
    {
      db.close();
    }
    return;
  }

  /**
   * Writes every column, the two key columns included. The WHERE clause uses the same current
   * getters, so changing serialNo or vehicleNo on the object makes the statement look for a
   * different row. Changing a key therefore needs delete followed by insert.
   */
  public void update(DbPool db) throws Exception
  {
		//---------------------------------get sql & update the db ----------------------------//
		  String strSQL =
		        " Update CIVEHICLEPRICE Set" +
            " serialNo = " + "'" + quote(this.getSerialNo()) + "'" + "," +
            " vehicleNo = " + "'" + quote(this.getVehicleNo()) + "'" + "," +
            " proposalDemandNo = " + "'" + quote(this.getProposalDemandNo()) + "'" + "," +
            " endorseDemandNo = " + "'" + quote(this.getEndorseDemandNo()) + "'" + "," +
            " proposalNo = " + "'" + quote(this.getProposalNo()) + "'" + "," +
            " policyNo = " + "'" + quote(this.getPolicyNo()) + "'" + "," +
            " endorseNo = " + "'" + quote(this.getEndorseNo()) + "'" + "," +
            " searchTime = " + "'" + quote(this.getSearchTime()) + "'" + "," +
            " selectFlag = " + "'" + quote(this.getSelectFlag()) + "'" + "," +
            " carMark = " + "'" + quote(this.getCarMark()) + "'" + "," +
            " vehicleType = " + "'" + quote(this.getVehicleType()) + "'" + "," +
            " rackNo = " + "'" + quote(this.getRackNo()) + "'" + "," +
            " engineNo = " + "'" + quote(this.getEngineNo()) + "'" + "," +
            " carKindCode = " + "'" + quote(this.getCarKindCode()) + "'" + "," +
            " carKindName = " + "'" + quote(this.getCarKindName()) + "'" + "," +
            " brandName = " + "'" + quote(this.getBrandName()) + "'" + "," +
            " familyName = " + "'" + quote(this.getFamilyName()) + "'" + "," +
            " coutryNature = " + "'" + quote(this.getCoutryNature()) + "'" + "," +
            " seatCount = " + "'" + quote(this.getSeatCount()) + "'" + "," +
            " carWeight = " + "'" + quote(this.getCarWeight()) + "'" + "," +
            " tonCount = " + "'" + quote(this.getTonCount()) + "'" + "," +
            " transmissionType = " + "'" + quote(this.getTransmissionType()) + "'" + "," +
            " ABSFlag = " + "'" + quote(this.getABSFlag()) + "'" + "," +
            " alarmFlag = " + "'" + quote(this.getAlarmFlag()) + "'" + "," +
            " airbagNum = " + "'" + quote(this.getAirbagNum()) + "'" + "," +
            " description = " + "'" + quote(this.getDescription()) + "'" + "," +
            " price = " + "'" + quote(this.getPrice()) + "'" + "," +
            " refCode1 = " + "'" + quote(this.getRefCode1()) + "'" + "," +
            " refCode2 = " + "'" + quote(this.getRefCode2()) + "'" + "," +
            " exhaustScales = " + "'" + quote(this.getExhaustScales()) + "'" + "," +
            " marketDate = " + "'" + quote(this.getMarketDate()) + "'" + "," +
            " isPriced = " + "'" + quote(this.getIsPriced()) + "'" + "," +
            " EXTENDNUM = " + "'" + quote(this.getEXTENDNUM()) + "'" + "," +
            " EXTENDCHAR = " + "'" + quote(this.getEXTENDCHAR()) + "'" +
		        " Where vehicleNo = " + "'" + quote(this.getVehicleNo()) + "'" + 
            " And serialNo = " + "'" + quote(this.getSerialNo()) + "'";
		        // Like insert(db), commits nothing on its own.
		        db.update(strSQL);
  }

  public void update() throws Exception
  {
    //get data source
    DbPool db = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    db.open(strDataSource);

    try
    {
      // Uses the same transaction pattern as insert(), with the update as its only statement.
      db.beginTransaction();

      update(db);

      db.commitTransaction();
      db.close();
    }
    catch (Exception ex)
    {
      db.rollbackTransaction();
      db.close();
      throw ex;
    }
    finally
    {
      db.close();
    }
    return;
  }

  /**
   * Fills this object from the matching row and returns 0, or returns 100 and leaves every field
   * unchanged when there is no row. If several rows share the key pair, only the first row the
   * driver returns is used.
   */
  public int getInfo(DbPool db, String vehicleNo, String serialNo) throws Exception
  {
		int intResult = 0;
		//---------------------------------get sql & select from db--------------------------------------//
		  String strSQL =
		        " Select * From CIVEHICLEPRICE Where vehicleNo = '" + quote(vehicleNo) + "'" +
		        " And serialNo = " + "'" + quote(serialNo) + "'";
      ResultSet rs = db.query(strSQL);
		  if(rs.next())
		  {
		    this.setSerialNo(rs.getString("serialNo"));
        this.setVehicleNo(rs.getString("vehicleNo"));
        this.setProposalDemandNo(rs.getString("proposalDemandNo"));
        this.setEndorseDemandNo(rs.getString("endorseDemandNo"));
        this.setProposalNo(rs.getString("proposalNo"));
        this.setPolicyNo(rs.getString("policyNo"));
        this.setEndorseNo(rs.getString("endorseNo"));
        // Reads only the date part through getDate, so any time of day is dropped, for example
        // 2020-01-05. Joining the result with an empty string turns a null column into the text
        // null.
        this.setSearchTime(""+rs.getDate("searchTime"));
        this.setSelectFlag(rs.getString("selectFlag"));
        this.setCarMark(rs.getString("carMark"));
        this.setVehicleType(rs.getString("vehicleType"));
        this.setRackNo(rs.getString("rackNo"));
        this.setEngineNo(rs.getString("engineNo"));
        this.setCarKindCode(rs.getString("carKindCode"));
        this.setCarKindName(rs.getString("carKindName"));
        this.setBrandName(rs.getString("brandName"));
        this.setFamilyName(rs.getString("familyName"));
        this.setCoutryNature(rs.getString("coutryNature"));
        this.setSeatCount(rs.getString("seatCount"));
        this.setCarWeight(rs.getString("carWeight"));
        this.setTonCount(rs.getString("tonCount"));
        this.setTransmissionType(rs.getString("transmissionType"));
        // JDBC matches column labels without regard to case, so aBSFlag finds the ABSFlag column.
        // The same holds for eXTENDNUM and eXTENDCHAR.
        this.setABSFlag(rs.getString("aBSFlag"));
        this.setAlarmFlag(rs.getString("alarmFlag"));
        this.setAirbagNum(rs.getString("airbagNum"));
        this.setDescription(rs.getString("description"));
        this.setPrice(rs.getString("price"));
        this.setRefCode1(rs.getString("refCode1"));
        this.setRefCode2(rs.getString("refCode2"));
        this.setExhaustScales(rs.getString("exhaustScales"));
        this.setMarketDate(rs.getString("marketDate"));
        this.setIsPriced(rs.getString("isPriced"));
        this.setEXTENDNUM(rs.getString("eXTENDNUM"));
        this.setEXTENDCHAR(rs.getString("eXTENDCHAR"));
		    intResult = 0;//select OK
		  }
		  else
		  {
				intResult = 100;//no such record
		  }
		  // The result set is closed here only when query and next succeed. An exception thrown
		  // earlier skips this line.
		  rs.close();
		return intResult;
  }

	/**
	 * A read-only lookup, so it opens no transaction. It returns 0 or 100 exactly as the pool form
	 * does.
	 */
	public int getInfo(String vehicleNo, String serialNo) throws Exception
	{
		int intResult = 0;
		//get data source
		DbPool db = new DbPool();
		String strDataSource = SysConst.getProperty( "DDCCDATASOURCE" );
		db.open(strDataSource);

		try
		{
			intResult = getInfo(db, vehicleNo, serialNo);

			db.close();
		}
		catch(Exception ex)
		{
			db.close();
			throw ex;
		}
		finally
		{
			db.close();
		}
		return intResult;
	}

  /**
   * Has an empty body, so calling it has no effect. The same holds for fetch and close below.
   */
  public void open(String strWhere)
  {
  }

  public void fetch(int intRows)
  {
  }

  public void close()
  {
  }

  /**
   * strWhere is appended after WHERE unchanged and is not passed through quote, so the caller
   * supplies a whole condition, for example vehicleNo = 'A1' And isPriced = '1'.
   */
  public int getCount(DbPool db, String strWhere) throws Exception
  {
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM CIVEHICLEPRICE WHERE " + strWhere;
    ResultSet rs = db.query(strSQL);
    // COUNT(*) returns one row even when nothing matches, so in practice this yields 0 rather than
    // skipping the branch. intCount stays 0 only if no row comes back.
    if (rs.next())
    {
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }

  /**
   * Opens the pool, counts, and closes, without a transaction, in the same way as getInfo(String,
   * String).
   */
  public int getCount(String strWhere) throws Exception
  {
    int intCount = 0;
    //get data source
    DbPool db = new DbPool();
    db.open(SysConst.getProperty("DDCCDATASOURCE"));

    try
    {
      intCount = getCount(db, strWhere);

      db.close();
    }
    catch(Exception ex)
    {
      db.close();
      throw ex;
    }
    finally
    {
      db.close();
    }
    return intCount;
  }

  /**
   * Only SQLException and NamingException have catch blocks. Any other exception still reaches the
   * finally close and then passes to the caller.
   */
  public Vector findByConditions(String condition) throws Exception, SQLException, NamingException
  {
    Vector vResult = new Vector();
    //get data source
    DbPool db = new DbPool();
    db.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
    try
    {
      vResult = findByConditions(db, condition);
      db.close();
    }
    catch( SQLException sqlEx )
    {
      db.close();
      throw sqlEx;
    }
    catch( NamingException namingEx )
    {
      db.close();
      throw namingEx;
    }
    finally
    {
      db.close();
    }
    return vResult;
  }

  /**
   * condition must be a complete SELECT statement, because it is run as given. The rows it returns
   * must have every column read below, or getString fails for the missing label.
   */
  public Vector findByConditions(DbPool db, String condition) throws SQLException, NamingException
  {
    Vector vResult = new Vector();
    CIVehiclePriceSchema aSchema = null;
    ResultSet rs = db.query(condition);
    while( rs.next() )
    {
      // Builds a plain CIVehiclePriceSchema for each row, not a DBCIVehiclePrice, so the results
      // carry data but not these database methods.
      aSchema = new CIVehiclePriceSchema();
      aSchema.setSerialNo(rs.getString("serialNo"));
      aSchema.setVehicleNo(rs.getString("vehicleNo"));
      aSchema.setProposalDemandNo(rs.getString("proposalDemandNo"));
      aSchema.setEndorseDemandNo(rs.getString("endorseDemandNo"));
      aSchema.setProposalNo(rs.getString("proposalNo"));
      aSchema.setPolicyNo(rs.getString("policyNo"));
      aSchema.setEndorseNo(rs.getString("endorseNo"));
      // Converts searchTime the same way as getInfo, so the date-only text and the null text apply
      // here too.
      aSchema.setSearchTime(""+rs.getDate("searchTime"));
      aSchema.setSelectFlag(rs.getString("selectFlag"));
      aSchema.setCarMark(rs.getString("carMark"));
      aSchema.setVehicleType(rs.getString("vehicleType"));
      aSchema.setRackNo(rs.getString("rackNo"));
      aSchema.setEngineNo(rs.getString("engineNo"));
      aSchema.setCarKindCode(rs.getString("carKindCode"));
      aSchema.setCarKindName(rs.getString("carKindName"));
      aSchema.setBrandName(rs.getString("brandName"));
      aSchema.setFamilyName(rs.getString("familyName"));
      aSchema.setCoutryNature(rs.getString("coutryNature"));
      aSchema.setSeatCount(rs.getString("seatCount"));
      aSchema.setCarWeight(rs.getString("carWeight"));
      aSchema.setTonCount(rs.getString("tonCount"));
      aSchema.setTransmissionType(rs.getString("transmissionType"));
      aSchema.setABSFlag(rs.getString("aBSFlag"));
      aSchema.setAlarmFlag(rs.getString("alarmFlag"));
      aSchema.setAirbagNum(rs.getString("airbagNum"));
      aSchema.setDescription(rs.getString("description"));
      aSchema.setPrice(rs.getString("price"));
      aSchema.setRefCode1(rs.getString("refCode1"));
      aSchema.setRefCode2(rs.getString("refCode2"));
      aSchema.setExhaustScales(rs.getString("exhaustScales"));
      aSchema.setMarketDate(rs.getString("marketDate"));
      aSchema.setIsPriced(rs.getString("isPriced"));
      aSchema.setEXTENDNUM(rs.getString("eXTENDNUM"));
      aSchema.setEXTENDCHAR(rs.getString("eXTENDCHAR"));
      // Keeps the order in which the query returned the rows. A query with no rows gives an empty
      // Vector, not null.
      vResult.add(aSchema);
    }
    rs.close();
    return vResult;
  }
  /**
   * Has an empty body, so running this class as a program does nothing.
   */
  public static void main(String[] args)
  {
  }
}
