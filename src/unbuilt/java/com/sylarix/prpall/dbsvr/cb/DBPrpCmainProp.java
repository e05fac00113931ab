/*
 * Maps one PrpCmainProp row, keyed by PolicyNo alone, onto the inherited schema fields and back.
 * Each operation has a form that uses the caller's DbPool and a wrapper that opens its own pool on
 * the DDCCDATASOURCE data source. The wrappers run insert, update and delete inside a transaction
 * that is rolled back and rethrown on failure. The 31 columns keep one fixed order across the
 * insert column list, its placeholders, the update SET clause and the bind calls. BuildArea,
 * Longitude, Latitude, Floor and Area are bound with setDouble, while their setters receive text.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCmainProp extends PrpCmainPropSchema{

    /**
     * The 31 column names, 31 placeholders and 31 bind calls must stay aligned one to one, with
     * index running from 1 to 31. Adding a column in the middle means shifting every later bind
     * call with it, or every value after it lands in the wrong column.
     */
    public void insert(DbPool dbpool) throws Exception {
    	String strSQL = " Insert Into PrpCmainProp"+
    		"( PolicyNo, RiskCode, PossessNature, BusinessSource, BusinessSort, BusinessCode, BusinessDetail, BusinessSite, InsureArea, Structure, BuildArea, HouseCertificate, QuakeFlag, Province, City, County, OtherAdd, Longitude, Latitude, Building, Floor, Area, BuildTime, Architecture, Archremark, ItemType, Repair, RepairTime, Remark, RiskKind, Flag)"+
    		" values"+
    		"(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    	int index = 1;
    	dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getPossessNature());
        dbpool.setString(index++, getBusinessSource());
        dbpool.setString(index++, getBusinessSort());
        dbpool.setString(index++, getBusinessCode());
        dbpool.setString(index++, getBusinessDetail());
        dbpool.setString(index++, getBusinessSite());
        dbpool.setString(index++, getInsureArea());
        dbpool.setString(index++, getStructure());
        // This is the first of the five numeric columns bound through setDouble. The others follow
        // at index 18, 19, 21 and 22.
        dbpool.setDouble(index++, getBuildArea());
        dbpool.setString(index++, getHouseCertificate());
        dbpool.setString(index++, getQuakeFlag());
        dbpool.setString(index++, getProvince());
        dbpool.setString(index++, getCity());
        dbpool.setString(index++, getCounty());
        dbpool.setString(index++, getOtherAdd());
        dbpool.setDouble(index++, getLongitude());
        dbpool.setDouble(index++, getLatitude());
        dbpool.setString(index++, getBuilding());
        dbpool.setDouble(index++, getFloor());
        dbpool.setDouble(index++, getArea());
        dbpool.setString(index++, getBuildTime());
        dbpool.setString(index++, getArchitecture());
        dbpool.setString(index++, getArchremark());
        dbpool.setString(index++, getItemType());
        dbpool.setString(index++, getRepair());
        dbpool.setString(index++, getRepairTime());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getRiskKind());
        dbpool.setString(index++, getFlag());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    return;
    }


    /**
     * Commits only after insert(dbpool) returns. On any exception it rolls back, closes the pool
     * and rethrows, and the finally block closes the pool once more on both paths.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
    return;
    }


    /**
     * Deletes every row with the given PolicyNo, not just one. String.valueOf turns a null
     * argument into the text null inside the literal, so nothing is removed unless a row literally
     * holds that value.
     */
    public void delete(DbPool dbpool,String PolicyNo) throws Exception {
        // quotes are doubled so the value stays inside the SQL literal
        String strSQL = new StringBuilder(" Delete From PrpCmainProp")
	      .append(" Where PolicyNo = ").append("'").append(String.valueOf(PolicyNo).replace("'", "''")).append("'")
	      .toString();

        dbpool.delete(strSQL);

        return;
    }

    /**
     * Runs the delete in its own transaction, so a failure rolls back any rows it touched before
     * the exception is rethrown.
     */
    public void delete(String PolicyNo) throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
             dbpool.beginTransaction();
             delete(dbpool,PolicyNo);
             dbpool.commitTransaction();
             dbpool.close();
             
        } catch (Exception e) {
             dbpool.rollbackTransaction();
             dbpool.close();
             throw e;
        } finally {
             dbpool.close();
        }
        return;
    }



    /**
     * Every column is overwritten from this object's current fields. Fields that were never
     * loaded, for example by getInfo, are written back with whatever they hold at the time. A
     * WHERE clause on PolicyNo alone updates every row with that PolicyNo.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpCmainProp Set"+
        		" PolicyNo = ?, RiskCode = ?, PossessNature = ?, BusinessSource = ?, BusinessSort = ?"+
        		", BusinessCode = ?, BusinessDetail = ?, BusinessSite = ?, InsureArea = ?, Structure = ?"+
        		", BuildArea = ?, HouseCertificate = ?, QuakeFlag = ?, Province = ?, City = ?, County = ?, OtherAdd = ?, Longitude = ?, Latitude = ?, Building = ?, Floor = ?, Area = ?, BuildTime = ?, Architecture = ?, Archremark = ?, ItemType = ?, Repair = ?, RepairTime = ?, Remark = ?, RiskKind = ?, Flag = ?"+
                " Where PolicyNo = ?";
        int index = 1;
        
        dbpool.prepareStatement(strSQL);
        
        // PolicyNo is bound twice from the same getter, here as the first SET value and again as
        // the 32nd placeholder. The statement therefore rewrites the key with its own value and
        // cannot move a row to another PolicyNo.
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getPossessNature());
        dbpool.setString(index++, getBusinessSource());
        dbpool.setString(index++, getBusinessSort());
        dbpool.setString(index++, getBusinessCode());
        dbpool.setString(index++, getBusinessDetail());
        dbpool.setString(index++, getBusinessSite());
        dbpool.setString(index++, getInsureArea());
        dbpool.setString(index++, getStructure());
        dbpool.setDouble(index++, getBuildArea());
        dbpool.setString(index++, getHouseCertificate());
        dbpool.setString(index++, getQuakeFlag());
        dbpool.setString(index++, getProvince());
        dbpool.setString(index++, getCity());
        dbpool.setString(index++, getCounty());
        dbpool.setString(index++, getOtherAdd());
        dbpool.setDouble(index++, getLongitude());
        dbpool.setDouble(index++, getLatitude());
        dbpool.setString(index++, getBuilding());
        dbpool.setDouble(index++, getFloor());
        dbpool.setDouble(index++, getArea());
        dbpool.setString(index++, getBuildTime());
        dbpool.setString(index++, getArchitecture());
        dbpool.setString(index++, getArchremark());
        dbpool.setString(index++, getItemType());
        dbpool.setString(index++, getRepair());
        dbpool.setString(index++, getRepairTime());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getRiskKind());
        dbpool.setString(index++, getFlag());
        // This 32nd binding fills the WHERE placeholder. It must stay after all 31 SET bindings,
        // because reordering would shift the key into a data column.
        dbpool.setString(index++, getPolicyNo());
        
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
        return;
    }

    /**
     * Uses the same transaction pattern as the no-pool insert: commit on success, and rollback,
     * close and rethrow on any exception.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
        return;
    }



    /**
     * Returns 0 after copying the first matching row into this object, or 100 with the fields
     * untouched when nothing matches. When several rows share the PolicyNo, only the first one the
     * database returns is loaded.
     */
    public int getInfo(DbPool dbpool,String PolicyNo ) throws Exception {
        int intResult = 0;

        // quotes are doubled so the value stays inside the SQL literal
        String strSQL = new StringBuilder(" Select * From PrpCmainProp")
	      .append(" Where PolicyNo = ").append("'").append(String.valueOf(PolicyNo).replace("'", "''")).append("'")
	      .toString();
        ResultSet rs = dbpool.query(strSQL);
	  
	  if(rs.next()) {
	   setPolicyNo(rs.getString("policyNo"));
	   setRiskCode(rs.getString("riskCode"));
	   setPossessNature(rs.getString("possessNature"));
	   setBusinessSource(rs.getString("businessSource"));
	   setBusinessSort(rs.getString("businessSort"));
	   setBusinessCode(rs.getString("businessCode"));
	   setBusinessDetail(rs.getString("businessDetail"));
	   setBusinessSite(rs.getString("businessSite"));
	   setInsureArea(rs.getString("insureArea"));
	   setStructure(rs.getString("structure"));
	   // rs.getDouble returns 0 for a SQL NULL, so a NULL buildArea is stored as "0.0", while a
	   // stored 120.5 becomes "120.5". The same holds for longitude, latitude, floor and area, so
	   // after loading a missing number cannot be told apart from a real zero.
	   setBuildArea(rs.getDouble("buildArea")+"");
	   setHouseCertificate(rs.getString("houseCertificate"));
	   setQuakeFlag(rs.getString("quakeFlag"));
	   setProvince(rs.getString("province"));
	   setCity(rs.getString("city"));
	   setCounty(rs.getString("county"));
	   setOtherAdd(rs.getString("otherAdd"));
	   setLongitude(rs.getDouble("longitude")+"");
	   setLatitude(rs.getDouble("latitude")+"");
	   setBuilding(rs.getString("building"));
	   setFloor(rs.getDouble("floor")+"");
	   setArea(rs.getDouble("area")+"");
	   setBuildTime(rs.getString("buildTime"));
	   setArchitecture(rs.getString("architecture"));
	   setArchremark(rs.getString("archremark"));
	   setItemType(rs.getString("itemType"));
	   setRepair(rs.getString("repair"));
	   setRepairTime(rs.getString("repairTime"));
	   setRemark(rs.getString("remark"));
	   // JDBC matches column labels without regard to case, so the lower-case riskkind label still
	   // reads the RiskKind column.
	   setRiskKind(rs.getString("riskkind"));
	   setFlag(rs.getString("flag"));
	   intResult = 0;
	  } else {
	   intResult = 100;
	  }
	  rs.close();
	  return intResult;
    }

    /**
     * This path only reads, so no transaction is begun. The pool is closed on the success path, on
     * the exception path before rethrowing, and again in finally.
     */
    public int getInfo(String PolicyNo) throws Exception {
        int intResult = 0;

        DbPool dbpool = new DbPool();
	 String strDataSource = SysConfig.getProperty(
                "DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
             intResult = getInfo(dbpool,PolicyNo);
             dbpool.close();
             
        } catch (Exception e) {
             dbpool.close();
             throw e;
        } finally {
             dbpool.close();
        }

        return intResult;
    }


  /**
   * This method, fetch and close have empty bodies, so calling them changes neither the object nor
   * the database.
   */
  public void open(String strWhere) {

  }



  public void fetch(int intReadCount) {
  }



  public void close() {
  }

  /**
   * strWhere is appended directly after WHERE, so it must be a complete condition, such as one
   * comparing PolicyNo to a quoted value. The assembled text then passes through
   * SqlUtils.getWherePartForGetCount, and whatever that returns is what runs. Returns 0 when the
   * query yields no row.
   */
  public int getCount(DbPool dbpool,String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCmainProp WHERE ")
                                .append(strWhere).toString();

        strSQL = SqlUtils.
                 getWherePartForGetCount(strSQL);

        // The count is read from column 1 of the single result row that COUNT(*) produces.
        ResultSet rs = dbpool.query(strSQL);

        if (rs.next()) {
              intCount = rs.getInt(1);

              rs.close();
        }

        return intCount;
    }

    /**
     * Counting only reads, so the pool is opened and closed without a transaction, and any
     * exception is rethrown after closing.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
    
  /**
   * Only SQLException and NamingException get their own catch blocks. Other exceptions are not
   * caught here but still pass through the finally block, which closes the pool.
   */
  public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {
    Vector vPrpCmainProps  = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vPrpCmainProps = findByConditions(dbpool,strWhere);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException e) {
            dbpool.close();
            throw e;
        } finally {
                dbpool.close();
        }

        return vPrpCmainProps;
    }

   /**
    * Despite its name, strWhere is executed as the whole query, so callers pass a full SELECT that
    * returns every column read below. Each row becomes a new PrpCmainPropSchema, added in the
    * order the query returns. A query with no rows gives an empty Vector.
    */
   public Vector findByConditions(DbPool dbpool,String strWhere) throws SQLException, NamingException {
        Vector vPrpCmainProps  = new Vector();
        PrpCmainPropSchema aPrpCmainPropSchema  = null;

          // 发布查询SQL
          String strSQL = strWhere;

            ResultSet rs = dbpool.query(strSQL);

            while (rs.next()) {
                    aPrpCmainPropSchema = new PrpCmainPropSchema();
                    aPrpCmainPropSchema.setPolicyNo(rs.getString("policyNo"));
                    aPrpCmainPropSchema.setRiskCode(rs.getString("riskCode"));
                    aPrpCmainPropSchema.setPossessNature(rs.getString("possessNature"));
                    aPrpCmainPropSchema.setBusinessSource(rs.getString("businessSource"));
                    aPrpCmainPropSchema.setBusinessSort(rs.getString("businessSort"));
                    aPrpCmainPropSchema.setBusinessCode(rs.getString("businessCode"));
                    aPrpCmainPropSchema.setBusinessDetail(rs.getString("businessDetail"));
                    aPrpCmainPropSchema.setBusinessSite(rs.getString("businessSite"));
                    aPrpCmainPropSchema.setInsureArea(rs.getString("insureArea"));
                    aPrpCmainPropSchema.setStructure(rs.getString("structure"));
                    // The numeric columns go through the same conversion as in getInfo: a SQL NULL
                    // becomes "0.0" and any other value becomes its double text.
                    aPrpCmainPropSchema.setBuildArea(rs.getDouble("buildArea")+"");
                    aPrpCmainPropSchema.setHouseCertificate(rs.getString("houseCertificate"));
                    aPrpCmainPropSchema.setQuakeFlag(rs.getString("quakeFlag"));
                    aPrpCmainPropSchema.setProvince(rs.getString("province"));
                    aPrpCmainPropSchema.setCity(rs.getString("city"));
                    aPrpCmainPropSchema.setCounty(rs.getString("county"));
                    aPrpCmainPropSchema.setOtherAdd(rs.getString("otherAdd"));
                    aPrpCmainPropSchema.setLongitude(rs.getDouble("longitude")+"");
                    aPrpCmainPropSchema.setLatitude(rs.getDouble("latitude")+"");
                    aPrpCmainPropSchema.setBuilding(rs.getString("building"));
                    aPrpCmainPropSchema.setFloor(rs.getDouble("floor")+"");
                    aPrpCmainPropSchema.setArea(rs.getDouble("area")+"");
                    aPrpCmainPropSchema.setBuildTime(rs.getString("buildTime"));
                    aPrpCmainPropSchema.setArchitecture(rs.getString("architecture"));
                    aPrpCmainPropSchema.setArchremark(rs.getString("archremark"));
                    aPrpCmainPropSchema.setItemType(rs.getString("itemType"));
                    aPrpCmainPropSchema.setRepair(rs.getString("repair"));
                    aPrpCmainPropSchema.setRepairTime(rs.getString("repairTime"));
                    aPrpCmainPropSchema.setRemark(rs.getString("remark"));
                    // The lower-case riskkind label reads the RiskKind column, because JDBC
                    // matches labels without regard to case.
                    aPrpCmainPropSchema.setRiskKind(rs.getString("riskkind"));
                    aPrpCmainPropSchema.setFlag(rs.getString("flag"));
                    vPrpCmainProps.add(aPrpCmainPropSchema);
            }
            rs.close();

        return vPrpCmainProps;
    }



  public static void main(String[] args) {
  }

}
