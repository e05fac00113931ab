/*
 * Records upload results in the prpcasebeanupload table. The insert methods add a row whose
 * uploadflag is '1'. The update methods rewrite uploadflag, istatus and resultdesc for every row
 * that matches the business number and phase. Each method opens its own connection from the
 * configured JNDI name and commits. It closes the connection in finally and rethrows any exception
 * after printing it.
 */
package com.sylarix.longrise.services;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

public class SaveResult {
    public SaveResult() {
    }

    /**
     * Inserts one row, storing province, uploadDate and riskCode as given and istatus as text.
     */
    public void save(String businessno, String istatus, String resultdesc,
                     String phaseType,String province,String uploadDate,String riskCode) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            //open db
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            // The literal 1 is concatenated inside quotes, so uploadflag always receives '1', and
            // the seven placeholders fill the other columns in order.
            String sql = " insert into prpcasebeanupload " +
                         " (businessno,uploadflag,istatus,resultdesc,phase,province,uploadDate,riskCode) " +
                         "values(?,'" + 1 +
                         "',?,?,?,?,?,?)";
            dbManager.prepareStatement(sql);
            dbManager.setString(1, businessno);
            dbManager.setString(2, istatus);
            dbManager.setString(3, resultdesc);
            dbManager.setString(4, phaseType);
            dbManager.setString(5, province);
            dbManager.setString(6, uploadDate);
            dbManager.setString(7, riskCode);
            dbManager.executePreparedUpdate();
            //commit transaction
            dbManager.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
           dbManager.close();
        }
    }
    /**
     * Status 1 or 4 marks the matched rows as uploaded; any other status clears the flag.
     */
    public void update(String businessno, int istatus, String resultdesc,
                     String phaseType) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            //open db
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            String uploadflag="0";
            // Example: istatus 4 gives uploadflag "1", while istatus 2 or 0 gives "0".
            if(istatus==1||istatus==4){
                uploadflag="1";
            }
            String sql = " update  prpcasebeanupload set "+
                        "uploadflag=?" +
                        ",istatus=?, resultdesc=?"+
                        " where businessno=?"+
                        " and phase=?";
            dbManager.prepareStatement(sql);
            dbManager.setString(1, uploadflag);
            // The int status is bound as a string, so 4 is stored as "4".
            dbManager.setString(2, String.valueOf(istatus));
            dbManager.setString(3, resultdesc);
            dbManager.setString(4, businessno);
            dbManager.setString(5, phaseType);
            dbManager.executePreparedUpdate();
            //commit transaction
            dbManager.commitTransaction();
        } catch (Exception e) {
           e.printStackTrace();
           throw e;
        } finally {
           dbManager.close();
        }
    }


    /**
     * Variant insert in which comCode fills the province column and startDate fills uploaddate, so
     * only six placeholders are bound.
     */
    public void HNsave(String businessno, String istatus, String resultdesc,
                       String phaseType,String comCode,
                       String startDate,String riskcode) throws
            Exception {

        DBManager dbManager = new DBManager();
        try {
            //open db
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            // riskcode is not stored; the column is written empty
            String sql =
                    " insert into prpcasebeanupload" +
                    " (businessno,uploadflag,istatus,resultdesc,phase,province," +
                    "uploaddate,riskcode) " + "values(?,'" +
                    1 + "',?,?,?,?,?,'')";
            // The printed text shows placeholders only; the bound values do not appear.
            System.out.println("保存数据sql====" + sql);
            dbManager.prepareStatement(sql);
            dbManager.setString(1, businessno);
            dbManager.setString(2, istatus);
            dbManager.setString(3, resultdesc);
            dbManager.setString(4, phaseType);
            dbManager.setString(5, comCode);
            dbManager.setString(6, startDate);
            dbManager.executePreparedUpdate();
            //commit transaction
            dbManager.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            dbManager.close();
        }
    }

    /**
     * Unlike update, this always sets uploadflag to "0" whatever istatus is; status 1, for
     * example, still leaves the flag at "0".
     */
    public void HNupdate(String businessno, int istatus, String resultdesc,
                       String phaseType) throws
            Exception {
        DBManager dbManager = new DBManager();
        try {
            //open db
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));

            String sql =
                    " update  prpcasebeanupload set uploadflag='" + "0" + "',istatus=?" +
                    ", resultdesc=?" +
                    " where businessno=? and phase=?";
            dbManager.prepareStatement(sql);
            dbManager.setString(1, String.valueOf(istatus));
            dbManager.setString(2, resultdesc);
            dbManager.setString(3, businessno);
            dbManager.setString(4, phaseType);
            dbManager.executePreparedUpdate();
            //commit transaction
            dbManager.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            dbManager.close();
        }
    }

}
