/*
 * Moves rows between the inherited schema fields and the database: an integer No, the
 * InusreListCode key, and 22 text columns running from Name through Remark. Insert and delete work
 * on HouseEndorTempList, while getInfo and getCount read HousePolicyList. As in the header class,
 * each operation has a form taking a caller's DbPool and a form that opens NXDADataSource itself;
 * the insert and delete forms run inside a transaction that commits, or rolls back and rethrows.
 * Two helpers turn text into a Date or a BigDecimal, with defaults for empty input.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.HouseEndorTempSchema;
import com.sylarix.prpall.ui.UIDownloadData;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings("unchecked")
public class DBHouseEndorTemp extends HouseEndorTempSchema {

    private static final Log logger = LogFactory.getLog(UIDownloadData.class);

    public void insert(DbPool db) throws Exception {

        // Lists 24 columns; the value list below must keep exactly this order, with getNo() placed
        // unquoted as a number and the other 23 values quoted after escapeQuotes.
        String strSQL = " Insert Into HouseEndorTempList "
                + "(no,"
                + "inusrelistcode,"
                + "name,"
                + "hukoubu,"
                + "idcard,"
                + "newidcard,"
                + "Address,"
                + "floor,"
                + "buildingnumber,"
                + "zhuannumber,"
                + "wanumber,"
                + "othernumber,"


				         + "kitchennumber,"
				         + "phone,"
				         + "flag,"
				       	 + "wubaohu,"
					       + "dibaohu,"
					       + "pinkunhu,"
					       + "yibanhu,"
					       + "isdanhousegroup,"
					      	+ "notdanhousegroup,"
					      	+ "iskeyentitledgroup,"

					      	+ "notkeyentitledgroup,"

					      	+ "ReMark)"
                + " values("
                + "" +  getNo() + ""
                + "," +  "'" + escapeQuotes(getInusrelistcode()) + "'"
                + "," +  "'" + escapeQuotes(getName()) + "'"
                + "," +  "'" + escapeQuotes(getHukoubu()) + "'"
                + "," +  "'" + escapeQuotes(getIdcard())+ "'"
                + "," +  "'" + escapeQuotes(getNewidcard())+ "'"
                + "," +  "'" + escapeQuotes(getAddress()) + "'"
                + "," +  "'" + escapeQuotes(getFloor()) + "'"
                + "," +  "'" + escapeQuotes(getBuildingnumber()) + "'"
                + "," +  "'" + escapeQuotes(getZhuannumber()) + "'"
                + "," +  "'" + escapeQuotes(getWanumber()) + "'"
                + "," +  "'" + escapeQuotes(getOthernumber()) + "'"
                + "," +  "'" +  escapeQuotes(getKitchennumber()) + "'"
                + "," +  "'" + escapeQuotes(getPhone())+ "'"
                + "," +  "'" + escapeQuotes(getFlag())+ "'"
                + "," +  "'" + escapeQuotes(getWubaohu()) + "'"
                + "," +  "'" + escapeQuotes(getDibaohu()) + "'"
                + "," +  "'" + escapeQuotes(getPinkunhu()) + "'"
                + "," +  "'" +  escapeQuotes(getYibanhu()) + "'"
                + "," +  "'" + escapeQuotes(getIsdanhousegroup())+ "'"
                + "," +  "'" + escapeQuotes(getNotdanhousegroup())+ "'"
                + "," +  "'" + escapeQuotes(getIskeyentitledgroup()) + "'"
                + "," +  "'" + escapeQuotes(getNotkeyentitledgroup()) + "'"
                + "," +  "'" + escapeQuotes(getRemark())+ "'"



                + ")";
        db.insert(strSQL);
    }

    public void insert() throws Exception {

        // Uses its own pool and transaction; on failure it rolls back and rethrows, and the
        // finally block closes the pool either way.
        DbPool db = new DbPool();
        db.open("NXDADataSource");

        try{
            db.beginTransaction();
            insert(db);
            db.commitTransaction();
            db.close();
        } catch (Exception ex) {
            db.rollbackTransaction();
            db.close();
            throw ex;
        } finally {
            db.close();
        }
    }

    /**
     * Removes every HouseEndorTempList row whose InusreListCode equals the argument, however many
     * there are.
     */
    public void delete(DbPool db, String strIdentifyNumber) throws Exception {

        String strSQL = " Delete From HouseEndorTempList" +
                        " Where InusreListCode = '" + escapeQuotes(strIdentifyNumber) + "'";
        db.delete(strSQL);
    }

    /**
     * 删除数据库中的指定数据
     */
    public void delete(String strIdentifyNumber) throws Exception {

        // The delete commits on its own here; to combine it with other writes in one transaction,
        // call delete(DbPool, String) with a shared pool.
        DbPool db = new DbPool();
        db.open("NXDADataSource");

        try{
            db.beginTransaction();
            delete(db, strIdentifyNumber);
            db.commitTransaction();
            db.close();
        } catch (Exception ex) {
            db.rollbackTransaction();
            db.close();
            throw ex;
        } finally {
            db.close();
        }
    }

    /**
     * Copies the first matching HousePolicyList row into all 24 fields and returns 0; with no
     * match it returns 100 and leaves the fields unchanged.
     */
    public int getInfo(DbPool db, String strIdentifyNumber) throws Exception {

        int iError = 0;

        String SQL = " Select * From HousePolicyList" +
                     " Where InusreListCode = '" + escapeQuotes(strIdentifyNumber) + "'";

        ResultSet rs = db.query(SQL);

        if(rs.next()) {
            // NO is read with getInt, so a SQL NULL in that column arrives as 0.
            setNo(rs.getInt("NO"));
            setInusrelistcode(rs.getString("inusreListCode"));
            setName(rs.getString("Name"));
            setIdcard(rs.getString("IdCard"));
            setNewidcard(rs.getString("NewIdCard"));
            setAddress(rs.getString("Address"));
            setHukoubu(rs.getString("Hukoubu"));
            setFloor(rs.getString("Floor"));
            setBuildingnumber(rs.getString("Buildingnumber"));
            setZhuannumber(rs.getString("Zhuannumber"));
            setWanumber(rs.getString("Wanumber"));
            setKitchennumber(rs.getString("Kitchennumber"));
            setOthernumber(rs.getString("Othernumber"));
            setPhone(rs.getString("Phone"));
            setRemark(rs.getString("remark"));
            setWubaohu(rs.getString("Wubaohu"));
            setDibaohu(rs.getString("Dibaohu"));
            setPinkunhu(rs.getString("Pinkunhu"));
            setYibanhu(rs.getString("Yibanhu"));
            setIsdanhousegroup(rs.getString("Isdanhousegroup"));
            setNotdanhousegroup(rs.getString("Notdanhousegroup"));
            setIskeyentitledgroup(rs.getString("Iskeyentitledgroup"));
            setNotkeyentitledgroup(rs.getString("Notkeyentitledgroup"));
            setFlag(rs.getString("FLAG"));
            iError = 0;

        } else {
            iError = 100;
        }
        rs.close();
        return iError;
    }

    public int getInfo(String strIdentifyNumber) throws Exception {

        int iError = 0;
        // Read-only, so no transaction is begun; the pool is closed on success and on failure.
        DbPool db  = new DbPool();
        String dsName = "NXDADataSource";

        db.open(dsName);

        try {
            iError = getInfo(db, strIdentifyNumber);
            db.close();
        }catch (Exception e) {
            db.close();
            throw e;
        }finally {
            db.close();
        }

        return iError;
    }

    /**
     * Empty bodies, like fetch and close below, so calling them has no effect.
     */
    public void open(String SQL){}


    public void fetch(int RecordCount)
    {

    }

    public void close()
    {

    }

    /**
     * Counts HousePolicyList rows; strWhere must be a complete condition, since it is appended
     * after WHERE unchanged, and 0 is returned if no row comes back.
     */
    public int getCount(DbPool db, String strWhere) throws Exception {
        int count = 0;

        String strSQL = " SELECT COUNT(*) FROM HousePolicyList WHERE ";

        strSQL = strSQL + strWhere;

        ResultSet rs = db.query(strSQL);

        if(rs.next()) {
            count = rs.getInt(1);
            rs.close();
        }
        return count;
    }

    public int getCount(String strWhere) throws Exception {
        int count = 0;
        DbPool db = new DbPool();
        db.open("NXDADataSource");
        try
        {
            count = getCount(db, strWhere);

            db.close();
        }
        catch(Exception e){
            db.close();
            throw e;
        }
        finally{
            db.close();
        }

        return count;
    }

    /**
     * Only SQLException and NamingException are caught, but the finally block closes the pool for
     * every exception.
     */
    public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException
    {
        Vector ret = new Vector();
        DbPool db = new DbPool();
        db.open("NXDADataSource");

        try
        {
            ret = findByConditions(db, strWhere);
            db.close();
        }
        catch(SQLException e)
        {
            db.close();
            throw e;
        }
        catch(NamingException e){
            db.close();
            throw e;
        }
        finally{
            db.close();
        }

        return ret;
    }

    /**
     * strWhere is the complete query, and every listed column, including NO, must be in its
     * result; each row becomes a fresh schema object, and an empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool db, String strWhere) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        HouseEndorTempSchema houseEndorTempSchema = null;

        java.sql.ResultSet rs = db.query(strWhere);

        while(rs.next()) {
        	houseEndorTempSchema = new HouseEndorTempSchema();

        	houseEndorTempSchema.setInusrelistcode(rs.getString("inusreListCode"));
        	houseEndorTempSchema.setName(rs.getString("Name"));
        	houseEndorTempSchema.setIdcard(rs.getString("Idcard"));
        	houseEndorTempSchema.setNewidcard(rs.getString("Newidcard"));
        	houseEndorTempSchema.setAddress(rs.getString("Address"));
        	houseEndorTempSchema.setHukoubu(rs.getString("Hukoubu"));
        	houseEndorTempSchema.setFloor(rs.getString("Floor"));
        	houseEndorTempSchema.setBuildingnumber(rs.getString("Buildingnumber"));
        	houseEndorTempSchema.setZhuannumber(rs.getString("Zhuannumber"));
        	houseEndorTempSchema.setWanumber(rs.getString("Wanumber"));
        	houseEndorTempSchema.setKitchennumber(rs.getString("Kitchennumber"));
        	houseEndorTempSchema.setOthernumber(rs.getString("Othernumber"));
        	houseEndorTempSchema.setPhone(rs.getString("Phone"));
        	// getInt maps a SQL NULL in NO to 0.
        	houseEndorTempSchema.setNo(rs.getInt("NO"));
        	houseEndorTempSchema.setFlag(rs.getString("FLAG"));


        	// Appending an empty string turns a SQL NULL in these nine columns into the text null,
        	// while the fields set above keep a real null.
        	houseEndorTempSchema.setWubaohu(rs.getString("Wubaohu") + "");
        	houseEndorTempSchema.setDibaohu(rs.getString("Dibaohu") + "");
        	houseEndorTempSchema.setPinkunhu(rs.getString("Pinkunhu") + "");
        	houseEndorTempSchema.setYibanhu(rs.getString("Yibanhu") + "");
        	houseEndorTempSchema.setIsdanhousegroup(rs.getString("Isdanhousegroup") + "");
        	houseEndorTempSchema.setNotdanhousegroup(rs.getString("Notdanhousegroup") + "");
        	houseEndorTempSchema.setIskeyentitledgroup(rs.getString("Iskeyentitledgroup") + "");
        	houseEndorTempSchema.setNotkeyentitledgroup(rs.getString("Notkeyentitledgroup") + "");
        	houseEndorTempSchema.setRemark(rs.getString("Remark") + "");





            vector.add(houseEndorTempSchema);
        }

        rs.close();
        return vector;

    }
    /**
     * 将字符串转化为java.util.Date类型
     */
    public Date dateFormat(String dateStr){
        // Starts as the current time, and that is what is returned if parsing fails, since the
        // exception is only printed.
        Date dt = new Date();
        // Parsing ignores the count of pattern letters for numbers, so one-digit parts are
        // accepted: 2020-3-5 and 2020-03-05 both give 5 March 2020 at local midnight.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // 空日期转换为1900-1-1
        if("".equals(dateStr)){
            // Only the exact empty string takes this branch; any other text goes to the parser
            // unchanged.
            dateStr = "1900-1-1";
        }
        try {
            dt = df.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;
    }

    /**
     * 将String类型转换为BigDecimal类型
     */
    public BigDecimal bigDecimalFormat(String numStr){
        // Both null and the empty string become 0, so "" gives BigDecimal 0, while "12.50" keeps
        // its scale of two; other non-numeric text makes the BigDecimal constructor throw
        // NumberFormatException.
        String strTemp = "";
        if(numStr!=null&&!numStr.equals("")){
            strTemp = numStr;
        }else{
            strTemp = "0";
        }
        return new BigDecimal(strTemp);
    }

    /**
     * Doubles each single quote so a value stays inside its SQL literal; null is returned as null,
     * which concatenation then writes as the text null between quotes.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String argv[])
    {
    }

}
