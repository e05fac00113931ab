/*
 * Loads PrpDuser rows into an in-memory list through DBPrpDuser and uses them for user lookups and
 * password changes. query fills the list from a where clause under a row limit, and translateCode
 * turns a user code into a display name. updatePwd and updateAccountPwd find the user by code plus
 * the Encrypt form of the old password, then write the new values back through DBPrpDuser.update.
 * queryWithComcname joins PrpDcompany so each loaded row carries the company name. The password
 * methods report the outcome as a boolean and log errors instead of throwing them.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utiall.schema.PrpDuserSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.security.Encrypt;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpDuser {

    private static final Log logger = LogFactory.getLog(BLPrpDuser.class);

    /**
     * Replaced by each query; updatePwd and updateAccountPwd query into it too, so calling them
     * discards rows loaded earlier.
     */
    private Vector schemas = new Vector();

    /**
     * 构造函数
     */
    public BLPrpDuser() {}


    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpDuserSchema iPrpDuserSchema) throws Exception {
        try {
            schemas.add(iPrpDuserSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }


    public PrpDuserSchema getArr(int index) throws Exception {
        PrpDuserSchema prpDuserSchema = null;
        try {
            prpDuserSchema = (PrpDuserSchema) schemas.get(index);
            return prpDuserSchema;
        }
        catch (Exception e) {
            throw e;
        }
    }

    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpDuser dbPrpDuser = new DBPrpDuser();
        if(iLimitCount > 0) {
            // With a positive limit, more matches than the limit throws -98/-1003 before the list
            // is reset; zero or less loads all rows.
            if(dbPrpDuser.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                                        "BLPrpDuser.query");
            }
        }
        initArr();
        strSqlStatement =
                new StringBuilder(" SELECT * FROM PrpDuser WHERE ").append(
                        iWherePart).toString();
        schemas = dbPrpDuser.findByConditions(strSqlStatement);
    }

    public String translateCode(String iUserCode, boolean isChinese) throws
            UserException, Exception {
        // A null or empty code returns an empty string without touching the database.
        if(iUserCode == null || iUserCode.equals("")) {
            return "";
        }
        else {
            DBPrpDuser db = new DBPrpDuser();
            db.getInfo(iUserCode);
            // Chinese mode returns the user name. Otherwise the English name is used, falling back
            // to the user name when it is null or empty, so a user with only a Chinese name still
            // gets a label.
            if(isChinese) {
                return (db.getUserName());
            }
            else {
                if(db.getUserEName() == null || db.getUserEName().equals("")) {
                    return (db.getUserName());
                }
                else {
                    return (db.getUserEName());
                }
            }
        }

    }

    public boolean updatePwd(String userCode, String oldPassword,
                             String newPassword) {
        String strSQL = "";
        String strEncriptPwd = "";

        DBPrpDuser dbPrpDuser = new DBPrpDuser();
        Encrypt encrypt = new Encrypt();

        PrpDuserSchema prpDuserSchema = new PrpDuserSchema();
        try {
            // An empty argument returns false before any lookup; a null one throws
            // NullPointerException here, which the catch below also turns into false.
            if(userCode.equals("") || oldPassword.equals("") ||
               newPassword.equals("")) {
                return false;
            }

            // Passwords are matched in their encrypted form, so the old password is encrypted the
            // same way before it goes into the condition.
            strEncriptPwd = encrypt.getEncryptCode(oldPassword);
            // 单引号转义，防止SQL注入
            strSQL = new StringBuilder(" userCode='").append(userCode.replace("'", "''")).append(
                    "' and password='").append(strEncriptPwd.replace("'", "''")).append("'").
                     toString();

            // query runs with the default limit and replaces schemas; no match means a wrong user
            // code or old password, and the method returns false.
            query(strSQL);
            if(schemas.size() <= 0) {
                return false;
            }
            else {
                strEncriptPwd = encrypt.getEncryptCode(newPassword);
                // Only the first matching row is changed: its password is set to the encrypted new
                // one and the whole row is written back.
                prpDuserSchema = (PrpDuserSchema) schemas.get(0);
                prpDuserSchema.setPassword(strEncriptPwd);
                dbPrpDuser.setSchema(prpDuserSchema);
                dbPrpDuser.update();
            }
            return true;

        }
        catch (Exception e) {
            // Errors from the lookup, the encryption or the update are logged and reported as
            // false, so callers cannot tell them apart from a wrong password.
            logger.error(
                "updatePwd(String, String, String)", e);
            return false;
        }
    }

    public boolean updateAccountPwd(String userCode, String oldPassword,
                                    String newPassword, String oldSeal,
                                    String newSeal) {
        String strSQL = "";
        String strEncriptSeal = "";
        String strEncriptPwd = "";

        DBPrpDuser dbPrpDuser = new DBPrpDuser();
        Encrypt encrypt = new Encrypt();

        PrpDuserSchema prpDuserSchema = new PrpDuserSchema();
        try {
            // All five arguments must be non-empty; as in updatePwd, a null one ends in the catch
            // and returns false.
            if(userCode.equals("") || oldPassword.equals("") ||
               newPassword.equals("")
               || oldSeal.equals("") || newSeal.equals("")) {
                return false;
            }
            strEncriptPwd = encrypt.getEncryptCode(oldPassword);
            strEncriptSeal = encrypt.getEncryptCode(oldSeal);
            // 单引号转义，防止SQL注入
            strSQL = new StringBuilder(" userCode='").append(userCode.replace("'", "''")).append(
                    "' and password='").append(strEncriptPwd.replace("'", "''")).append(
                    "' And seal='").append(oldSeal.replace("'", "''")).append("'").toString();

            // The user is matched on code, encrypted old password and the old seal exactly as
            // passed in; no match returns false.
            query(strSQL);
            if(schemas.size() <= 0) {
                return false;
            }
            else {
                strEncriptPwd = encrypt.getEncryptCode(newPassword);
                strEncriptSeal = encrypt.getEncryptCode(newSeal);
                // The first match gets the encrypted new password and the new seal value as passed
                // in, and the full row is written back.
                prpDuserSchema = (PrpDuserSchema) schemas.get(0);
                prpDuserSchema.setPassword(strEncriptPwd);
                prpDuserSchema.setSeal(newSeal);
                dbPrpDuser.setSchema(prpDuserSchema);
                dbPrpDuser.update();
            }
            return true;
        }
        catch (Exception e) {
            logger.error(
                "updateAccountPwd(String, String, String, String, String)", e);
            return false;
        }
    }

      public void queryWithComcname(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpDuser dbPrpDuser = new DBPrpDuser();

        initArr();
        // Joins each user to its company on comcode and returns the company's comcname under the
        // alias flag, so the loaded rows carry the company name in their flag field; iWherePart is
        // appended after the join condition with AND.
        strSqlStatement =
                new StringBuilder(
                        " SELECT PrpDuser.usercode ,PrpDuser.username ,PrpDuser.userename," )
                .append(
                        "PrpDuser.password," ).append(
                        " PrpDuser.seal,PrpDuser.passwordsetdate," ).append(
                        "PrpDuser.passwordexpiredate,PrpDuser.comcode," ).append(
                        " PrpDuser.makecom,PrpDuser.accountcode," ).append(
                        "PrpDuser.phone," ).append(
                        " PrpDuser.mobile,PrpDuser.address," ).append(
                        "PrpDuser.postcode,PrpDuser.email,PrpDuser.userflag," ).
                append(
                        "PrpDuser.loginsystem," ).append(" PrpDuser.newusercode,PrpDuser.validstatus,PrpDuser.articlecode,PrpDcompany.comcname as flag ").
                append(
                        " FROM PrpDcompany,PrpDuser" ).append(" WHERE ").
                append(
                        "PrpDuser.comcode = PrpDcompany.comcode AND " ).append(iWherePart).toString();
        schemas = dbPrpDuser.findByConditions(strSqlStatement);
    }

    public static void main(String[] args) {

    }
}
