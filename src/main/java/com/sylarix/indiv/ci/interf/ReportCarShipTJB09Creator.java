/*
 * Runs a caller-supplied query on the DDCCDATASOURCE pool and joins each row's OldPacketNoInfo and
 * PacketNoInfo values into one delimited string. It then issues an update that sets FinalFlag to
 * '1' on prpccarshiptax rows whose flag is null. produceB09before calls getReport on a new
 * instance and writes the result as GBK text to a fixed file path.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.sql.ResultSet;

public class ReportCarShipTJB09Creator {
    public ReportCarShipTJB09Creator() {
    }

    public StringBuffer getReport(String strSQL) throws Exception {
        DbPool dbpool = new DbPool();
        StringBuffer buf = new StringBuffer();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = null;
            rs = dbpool.executeQuery(strSQL);
            // Each row adds a marker, the old packet value, a second marker and then the new
            // value, so rows (a,b) and (c,d) give ###$$$$###a###@@@###b###$$$$###c###@@@###d; a
            // null column is appended as the text null.
            while (rs.next()) {
                buf.append("###$$$$###").append(rs.getString("OldPacketNoInfo")).
                        append("###@@@###").append(rs.getString("PacketNoInfo"));
            }
            // The update runs only after every row has been read, and its text is the fixed
            // statement followed directly by the caller's strSQL text.
            String sqlupdate =
                    new StringBuilder(
                        "update  prpccarshiptax set FinalFlag='1' where FinalFlag is null ").
                    append(strSQL).toString();
            dbpool.executeQuery(sqlupdate);
            return buf;
        } catch (Exception e) {
            // Any failure here, including one from the update, surfaces as an Exception with a
            // fixed message and no cause, while finally still closes the pool.
            throw new Exception(
                    "生成报文失败请重新操作");
        } finally {
            dbpool.close();
        }
    }



    public void produceB09before(String sql) throws Exception {
        try {
            ReportCarShipTJB09Creator reportCarShipTJB09Creator = new
                    ReportCarShipTJB09Creator();
            String str = reportCarShipTJB09Creator.getReport(sql).toString();
            // Writing overwrites any existing file at that path.
            OutputStreamWriter osw = new OutputStreamWriter(new
                    FileOutputStream("d:/produceB09before.xml"), "gbk");
            osw.write(str);
            osw.close();
        } catch (Exception e) {
            throw new Exception(
                    "生成报文失败请重新操作");
        }

    }
}
