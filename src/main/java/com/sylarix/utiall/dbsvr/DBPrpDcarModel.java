/*
 * Performs the same single-row and query operations for the PrpDcarModel table, keyed by the one
 * column ModelCode, and reads the data source name from SysConfig. insert and update send 22
 * columns taken from the inherited fields. getInfo and findByConditions read those 22 plus seven
 * more: aliasName, CurbWeightMin, CurbWeightMax, Brand_Id, Series_Id, XH_Price and LB_Price. Read
 * paths turn numeric and date columns into strings, so values do not always come back in the form
 * they were written. Methods that take a DbPool leave commit and close to the caller, while the
 * one-argument forms manage their own connection.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDcarModelSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance is both one row's data, through the inherited getters and setters, and the means
 * of storing or loading it.
 */
public class DBPrpDcarModel extends PrpDcarModelSchema {

    public DBPrpDcarModel() {
    }
    /**
     * Does not commit; the caller decides when the insert on DbCon becomes permanent.
     */
    public void insert(DbPool DbCon) throws Exception {
      String strSQL = null;

      // The 22 column names and the 22 placeholders are matched by position, so changing the list
      // means changing the setString sequence below in step.
      strSQL = " Insert Into PrpDcarModel( ModelCode, ShortHandCode, CarKind, CarStyle, ModelName, CarSeriesName, SeatCount, TonCount, ExHaustScale, Factory, CountryCode, PurchasePrice, Coefficient1, Coefficient2, RiskScope, ValidDate, ValidStatus, Remark, CarBrand, CarYear, Flag, RiskType)  values( ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?, ?)";

      DbCon.prepareStatement(strSQL);

      // Every value is bound as a string, including SeatCount, PurchasePrice and ValidDate, so
      // each text value must be acceptable to the driver and database for that column's type.
      int i = 1;
      DbCon.setString(i++, getModelCode());
      DbCon.setString(i++, getShortHandCode());
      DbCon.setString(i++, getCarKind());
      DbCon.setString(i++, getCarStyle());
      DbCon.setString(i++, getModelName());
      DbCon.setString(i++, getCarSeriesName());
      DbCon.setString(i++, getSeatCount());
      DbCon.setString(i++, getTonCount());
      DbCon.setString(i++, getExHaustScale());
      DbCon.setString(i++, getFactory());
      DbCon.setString(i++, getCountryCode());
      DbCon.setString(i++, getPurchasePrice());
      DbCon.setString(i++, getCoefficient1());
      DbCon.setString(i++, getCoefficient2());
      DbCon.setString(i++, getRiskScope());
      DbCon.setString(i++, getValidDate());
      DbCon.setString(i++, getValidStatus());
      DbCon.setString(i++, getRemark());
      DbCon.setString(i++, getCarBrand());
      DbCon.setString(i++, getCarYear());
      DbCon.setString(i++, getFlag());
      DbCon.setString(i++, getRiskType());
      DbCon.executePreparedUpdate();
      DbCon.closePreparedStatement();

    }

    public void insert() throws Exception {
        DbPool DbCon = new DbPool();
        // Wraps insert(DbCon) in a transaction on a new connection, rolling back and rethrowing if
        // it fails.
        DbCon.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            DbCon.beginTransaction();
            insert(DbCon);
            DbCon.commitTransaction();
            DbCon.close();
        } catch (Exception ex) {
            DbCon.rollbackTransaction();
            DbCon.close();
            throw ex;
        } finally {
            DbCon.close();
        }
    }

    /**
     * Deletes by ModelCode alone; because that column is the whole key, at most the one model is
     * removed. A code that matches nothing raises no error, since the update count is not checked.
     */
    public void delete(DbPool DbCon,String pk1) throws Exception {
        String strSQL = " Delete From PrpDcarModel Where ModelCode = ?";

        DbCon.prepareStatement(strSQL);
        DbCon.setString(1, pk1);
        DbCon.executePreparedUpdate();
        DbCon.closePreparedStatement();
     }

     /**
      * Commits the delete on success, and rolls it back before rethrowing on failure.
      */
     public void delete(String pk1) throws Exception {
           DbPool DbCon = new DbPool();
           DbCon.open(SysConfig.getProperty("DDCCDATASOURCE"));
           try {
               DbCon.beginTransaction();
               delete(DbCon,pk1);
               DbCon.commitTransaction();
               DbCon.close();
           } catch (Exception ex) {
               DbCon.rollbackTransaction();
               DbCon.close();
               throw ex;
           } finally {
               DbCon.close();
           }
       }

    /**
     * The row is found by the current getModelCode(), the same value that is written to ModelCode,
     * so the model code itself never changes here. The seven columns outside the SET list keep
     * their stored values, even if getInfo loaded them into this object and a caller changed them.
     */
    public void update(DbPool DbCon) throws Exception {
      String strSQL = null;

      strSQL = " Update PrpDcarModel Set" +
                 " ModelCode = ?," +
                 " ShortHandCode = ?," +
                 " CarKind = ?," +
                 " CarStyle = ?," +
                 " ModelName = ?," +
                 " CarSeriesName = ?," +
                 " SeatCount = ?," +
                 " TonCount = ?," +
                 " ExHaustScale = ?," +
                 " Factory = ?," +
                 " CountryCode = ?," +
                 " PurchasePrice = ?," +
                 " Coefficient1 = ?," +
                 " Coefficient2 = ?," +
                 " RiskScope = ?," +
                 " ValidDate = ?," +
                 " ValidStatus = ?," +
                 " Remark = ?," +
                 " CarBrand = ?," +
                 " CarYear = ?," +
                 " Flag = ?," +
                 " RiskType = ?" +
                 " Where" +
                 " ModelCode = ?";

      DbCon.prepareStatement(strSQL);
      int i = 1;
      DbCon.setString(i++, getModelCode());
      DbCon.setString(i++, getShortHandCode());
      DbCon.setString(i++, getCarKind());
      DbCon.setString(i++, getCarStyle());
      DbCon.setString(i++, getModelName());
      DbCon.setString(i++, getCarSeriesName());
      DbCon.setString(i++, getSeatCount());
      DbCon.setString(i++, getTonCount());
      DbCon.setString(i++, getExHaustScale());
      DbCon.setString(i++, getFactory());
      DbCon.setString(i++, getCountryCode());
      DbCon.setString(i++, getPurchasePrice());
      DbCon.setString(i++, getCoefficient1());
      DbCon.setString(i++, getCoefficient2());
      DbCon.setString(i++, getRiskScope());
      DbCon.setString(i++, getValidDate());
      DbCon.setString(i++, getValidStatus());
      DbCon.setString(i++, getRemark());
      DbCon.setString(i++, getCarBrand());
      DbCon.setString(i++, getCarYear());
      DbCon.setString(i++, getFlag());
      DbCon.setString(i++, getRiskType());
      // The 23rd parameter is the WHERE key, taken after all 22 SET values.
      DbCon.setString(i++, getModelCode());
      DbCon.executePreparedUpdate();
      DbCon.closePreparedStatement();
    }

    public void update() throws Exception {
        DbPool DbCon = new DbPool();
        DbCon.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            DbCon.beginTransaction();
            update(DbCon);
            DbCon.commitTransaction();
            DbCon.close();
        } catch (Exception ex) {
            DbCon.rollbackTransaction();
            DbCon.close();
            throw ex;
        } finally {
            DbCon.close();
        }
    }

    // returns 0 when the row was found and loaded, 100 when there is no such row
    public int getInfo(DbPool DbCon,String pk1) throws Exception {
      int intResult = 0;
      String strSQL = null;
      ResultSet resultSet = null;

      strSQL = " Select * From PrpDcarModel Where" +
                 " ModelCode = ?";

      DbCon.prepareStatement(strSQL);
      DbCon.setString(1, pk1);
      resultSet = DbCon.executePreparedQuery();
      // Only the first match is read; 0 is returned with every field filled, and 100 with the
      // fields untouched.
      if (resultSet.next()) {
          setModelCode(resultSet.getString("modelCode"));
          setShortHandCode(resultSet.getString("shortHandCode"));
          setModelName(resultSet.getString("modelName"));
          setCarSeriesName(resultSet.getString("carSeriesName"));
          // Numeric columns are read as numbers and turned into text. A NULL seatCount becomes "0"
          // and a NULL tonCount becomes "0.0". A tonCount of 2 gives "2.0", and a purchasePrice of
          // 12000000 gives "1.2E7", because Double.toString switches to exponent form from 10 to
          // the power 7 upward.
          setSeatCount(String.valueOf(resultSet.getInt("seatCount")));
          setTonCount(String.valueOf(resultSet.getDouble("tonCount")));
          setFactory(resultSet.getString("factory"));
          setCountryCode(resultSet.getString("countryCode"));
          setPurchasePrice(String.valueOf(resultSet.getDouble("purchasePrice")));
          setCoefficient1(String.valueOf(resultSet.getDouble("Coefficient1")));
          setCoefficient2(String.valueOf(resultSet.getDouble("Coefficient2")));
          setRiskScope(resultSet.getString("riskScope"));
          // A date is printed as yyyy-mm-dd, and a NULL validDate becomes the four-letter string
          // "null" rather than a Java null.
          setValidDate(String.valueOf(resultSet.getDate("validDate")));
          setValidStatus(resultSet.getString("validStatus"));
          setFlag(resultSet.getString("flag"));
          setCarKind(resultSet.getString("CarKind"));
          setCarStyle(resultSet.getString("CarStyle"));
          setExHaustScale(resultSet.getString("ExHaustScale"));
          setRemark(resultSet.getString("Remark"));
          setCarBrand(resultSet.getString("CarBrand"));
          setCarYear(resultSet.getString("CarYear"));
          setRiskType(resultSet.getString("RiskType"));
          // These seven setters fill fields that insert and update never write, so their values
          // exist only through reads like this one.
          setAliasName(resultSet.getString("aliasName"));
          setCurbWeightMin(String.valueOf(resultSet.getDouble("CurbWeightMin")));
          setCurbWeightMax(String.valueOf(resultSet.getDouble("CurbWeightMax")));
          setBrand_Id(resultSet.getString("Brand_Id"));
          setSeries_Id(resultSet.getString("Series_Id"));
          setXH_Price(resultSet.getString("XH_Price"));
          setLB_Price(resultSet.getString("LB_Price"));
          intResult = 0;
      } else
          intResult = 100;
      // The result set and the statement are closed whether or not a row was found.
      resultSet.close();
      DbCon.closePreparedStatement();

      return (intResult);
    }

    /**
     * Only selects, so it opens a connection without a transaction and closes it on both paths.
     */
    public int getInfo(String pk1) throws Exception {
        int intResult = 0;

        DbPool DbCon = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        DbCon.open(strDataSource);
        try {
            intResult = getInfo(DbCon, pk1);
            DbCon.close();
        } catch (Exception ex) {
            DbCon.close();
            throw ex;
        } finally {
            DbCon.close();
        }

        return (intResult);
    }

    public void open(String strWhere) {

    }

    public void fetch(int num) {

    }

    public void close() {


    }

    /**
     * strWhere follows WHERE exactly as given, so for example "CarKind = 'A0'" counts the models
     * of that kind. COUNT(*) returns one row even when nothing matches, giving 0.
     */
    public int getCount(DbPool DbCon, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = null;
        ResultSet resultSet = null;

        strSQL = " SELECT COUNT(*) FROM PrpDcarModel WHERE " + strWhere;

        resultSet = DbCon.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return (intCount);
    }

    /**
     * Counts on a connection opened for this call and always closed before returning or
     * rethrowing.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;

        DbPool DbCon = new DbPool();
        DbCon.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(DbCon, strWhere);
            DbCon.close();
        } catch (Exception ex) {
            DbCon.close();
            throw ex;
        } finally {
            DbCon.close();
        }

        return (intCount);
    }

    /**
     * strSQL is a complete SELECT run as it stands. Exceptions other than SQLException and
     * NamingException still close the connection through finally.
     */
    public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException {
        Vector vector = new Vector();

        DbPool DbCon = new DbPool();
        DbCon.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(DbCon, strSQL);
            DbCon.close();
        } catch (SQLException ex) {
            DbCon.close();
            throw ex;
        } catch (NamingException ex) {
            DbCon.close();
            throw ex;
        } finally {
            DbCon.close();
        }

        return (vector);
       }

    /**
     * Builds an independent schema object per row and leaves this object's fields unchanged; no
     * rows gives an empty Vector. The query must supply all 29 columns read below, for example
     * with SELECT * FROM PrpDcarModel, or getString throws SQLException.
     */
    public Vector findByConditions(DbPool DbCon,String strSQL) throws SQLException,NamingException {
         Vector vector = new Vector();
        PrpDcarModelSchema DBSchemaPrpDcarModel = null;

        ResultSet resultSet = DbCon.query(strSQL);
        while (resultSet.next()) {
            DBSchemaPrpDcarModel = new PrpDcarModelSchema();
            DBSchemaPrpDcarModel.setModelCode(resultSet.getString("modelCode"));
            DBSchemaPrpDcarModel.setShortHandCode(resultSet.getString("shortHandCode"));
            DBSchemaPrpDcarModel.setModelName(resultSet.getString("modelName"));
            DBSchemaPrpDcarModel.setCarSeriesName(resultSet.getString("carSeriesName"));
            // Uses the same number-to-text rules as getInfo, so a NULL seatCount comes back as "0"
            // and a NULL purchasePrice as "0.0".
            DBSchemaPrpDcarModel.setSeatCount(String.valueOf(resultSet.getInt("seatCount")));
            DBSchemaPrpDcarModel.setTonCount(String.valueOf(
                    resultSet.getDouble("tonCount")));
            DBSchemaPrpDcarModel.setFactory(resultSet.getString("factory"));
            DBSchemaPrpDcarModel.setCountryCode(resultSet.getString("countryCode"));
            DBSchemaPrpDcarModel.setPurchasePrice(String.valueOf(
                    resultSet.getDouble("purchasePrice")));
            DBSchemaPrpDcarModel.setCoefficient1(String.valueOf(
                    resultSet.getDouble("Coefficient1")));
            DBSchemaPrpDcarModel.setCoefficient2(String.valueOf(
                    resultSet.getDouble("Coefficient2")));
            DBSchemaPrpDcarModel.setRiskScope(resultSet.getString("riskScope"));
            // A NULL validDate becomes the string "null" here too, so code that reads these
            // objects cannot tell it apart by testing for a Java null.
            DBSchemaPrpDcarModel.setValidDate(String.valueOf(resultSet.getDate(
                    "validDate")));
            DBSchemaPrpDcarModel.setValidStatus(resultSet.getString("validStatus"));
            DBSchemaPrpDcarModel.setFlag(resultSet.getString("flag"));
            DBSchemaPrpDcarModel.setCarKind(resultSet.getString("CarKind"));
            DBSchemaPrpDcarModel.setCarStyle(resultSet.getString("CarStyle"));
            DBSchemaPrpDcarModel.setExHaustScale(resultSet.getString(
                    "ExHaustScale"));
            DBSchemaPrpDcarModel.setRemark(resultSet.getString("Remark"));
            DBSchemaPrpDcarModel.setCarBrand(resultSet.getString("CarBrand"));
            DBSchemaPrpDcarModel.setCarYear(resultSet.getString("CarYear"));
            DBSchemaPrpDcarModel.setRiskType(resultSet.getString("RiskType"));
            DBSchemaPrpDcarModel.setAliasName(resultSet.getString("aliasName"));
            DBSchemaPrpDcarModel.setCurbWeightMin(String.valueOf(
                    resultSet.getDouble("CurbWeightMin")));
            DBSchemaPrpDcarModel.setCurbWeightMax(String.valueOf(
                    resultSet.getDouble("CurbWeightMax")));
            DBSchemaPrpDcarModel.setBrand_Id(resultSet.getString("Brand_Id"));
            DBSchemaPrpDcarModel.setSeries_Id(resultSet.getString("Series_Id"));
            DBSchemaPrpDcarModel.setXH_Price(resultSet.getString("XH_Price"));
            DBSchemaPrpDcarModel.setLB_Price(resultSet.getString("LB_Price"));
            vector.add(DBSchemaPrpDcarModel);
        }
        resultSet.close();

        return (vector);
          }

  public static void main(String[] args) {
  }
}
