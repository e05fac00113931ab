/*
 * Writes automatic-check result rows into PRPAUTOCHECK and reads them back as PrpAutoCheckDto
 * objects, always through a DbPool the caller opened and owns. Inserts take every value from the
 * DTO except INPUTDATE, which comes from the clock. Reads run whatever SQL text the caller passes.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.interf.PrpAutoCheckDto;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.naming.NamingException;


public class DBPrpAutoCheck {
    /**
     * Turns the current time into the yyyy-MM-dd HH:mm:ss text that setDateTime receives during
     * insert.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public DBPrpAutoCheck(){

    }

    /**
     * Binds nine placeholders in column order, with SERIALNO going through setInt. INPUTDATE
     * ignores the DTO and records the moment of insertion. Commit and closing are left to the
     * caller.
     */
    public void insert(DbPool dbpool,PrpAutoCheckDto dtoin) throws Exception
    {
        String strSQL = " INSERT INTO PRPAUTOCHECK(BUSINESSNO,SERIALNO,PROPOSALNOJQX,RULECODE,RULENAME,RULECONTENT,INPUTDATE,SEEFEEFLAG,FLAG) VALUES(?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++,dtoin.getBusinessNo());
        dbpool.setInt(index++,dtoin.getSerialNo());
        dbpool.setString(index++,dtoin.getProposalNoJQX());
        dbpool.setString(index++,dtoin.getRuleCode());
        dbpool.setString(index++,dtoin.getRuleName());
        dbpool.setString(index++,dtoin.getRuleContent());
        dbpool.setDateTime(index++,sdf.format(new Date()));
        dbpool.setString(index++,dtoin.getSeeFeeFlag());
        dbpool.setString(index++,dtoin.getFlag());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * arg is a full query, and each row becomes a new DTO. INPUTDATE is not copied back, so these
     * DTOs carry no input date from the table.
     */
    public Vector findByConditions(DbPool dbpool,String arg) throws SQLException,NamingException
    {
        Vector vect = new Vector();
        PrpAutoCheckDto prpAutoCheckDto = null;
        ResultSet rst = dbpool.query(arg);
        while (rst.next()){
            prpAutoCheckDto = new PrpAutoCheckDto();
            prpAutoCheckDto.setBusinessNo(rst.getString("BUSINESSNO"));
            prpAutoCheckDto.setSerialNo(rst.getInt("SERIALNO"));
            prpAutoCheckDto.setProposalNoJQX(rst.getString("PROPOSALNOJQX"));
            prpAutoCheckDto.setRuleCode(rst.getString("RULECODE"));
            prpAutoCheckDto.setRuleName(rst.getString("RULENAME"));
            prpAutoCheckDto.setRuleContent(rst.getString("RULECONTENT"));
            prpAutoCheckDto.setSeeFeeFlag(rst.getString("SEEFEEFLAG"));
            prpAutoCheckDto.setFlag(rst.getString("FLAG"));

            vect.add(prpAutoCheckDto);
        }
        rst.close();
        return vect;
    }

    /**
     * arg must be a query whose first column holds the wanted value, such as SELECT MAX(SERIALNO).
     * A NULL there, which MAX gives when no rows match, and an empty result both yield 0. Serial
     * numbers 1, 2 and 5 yield 5.
     */
    public int findMaxSerialNo(DbPool dbpool,String arg) throws SQLException,NamingException
    {
        int maxSerialNo = 0;
        ResultSet rst = dbpool.query(arg);
        if(rst.next()){
            maxSerialNo = rst.getObject(1) == null?0:rst.getInt(1);
        }
        rst.close();
        return maxSerialNo;
    }

}
