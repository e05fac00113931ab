/*
 * Reads and writes rows of the PrpCvirturlItemTg table through a DbPool connection. Single-row
 * insert, update and getInfo work on this object's own fields, which come from
 * PrpCvirturlItemTgSchema. insertAll and insertAllZH bind each element of a collection of
 * PrpCvirturlItemSchema objects into one batched statement. Many operations come in pairs: one
 * method takes the caller's open DbPool and only runs SQL, and a wrapper opens a pool on the data
 * source named by the DDCCDATASOURCE property, delegates, and closes it. The insert, delete and
 * update wrappers also run the call inside their own transaction.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.blsvr.cb.BLPrpCvirturlItem;
import com.sylarix.prpall.schema.PrpCvirturlItemSchema;
import com.sylarix.prpall.schematg.PrpCvirturlItemTgSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Instances carry one row's values in the inherited schema fields: insert(DbPool) and
 * update(DbPool) read them through the getters, and getInfo(DbPool, ...) overwrites them from the
 * first matching row. The batch, count, sum and find methods do not touch these fields; they work
 * only on their arguments and return new PrpCvirturlItemSchema objects or numbers.
 */
public class DBPrpCvirturlItemTg extends PrpCvirturlItemTgSchema {

    /**
     * insert方法的重载实现
     * 
     * @param dbpool
     *            数据连接池
     */
    public void insert(DbPool dbpool) throws Exception {
        // The 52 columns listed here pair up by position with the 52 placeholders (five groups of
        // ten plus two), and the setter calls below must follow the same order. Adding a column
        // means adding its name here, one more placeholder, and a setter at the matching place in
        // the sequence.
        String strSQL = " Insert Into PrpCvirturlItemTg("
                + "ProposalNo, PolicyNo, RiskCode, ItemKindNo, RationType, FamilyNo, FamilyName, FamilySex, FamilyAge, FamilyJobCode, FamilyJobName,"
                + " AddressNo, Address, East, West, South, North, IdentifyType, IdentifyNumber, SocietyFlag, BenName, BenSex, BenIdentifyNumber,"
                + " KindCode, KindName, ItemNo, ItemCode, ItemDetailName, Currency, Proportion, UnitAmount, Quantity, Unit,"
                + " Amount, Rate, Discount, DepreciationRate, Premium, Remark, RoomQuantity, AmountFlag, VirturlFlag,Flag,AppliName,"
                + " HouseNumber, mainInsuredFlag, BrandCode, housetype, risktype, kitcount, CustomerSequenceNo, CarNumber )"
                + " values(" + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?," + "?,?)";
        // JDBC parameter positions start at 1, and each index++ moves to the next placeholder. A
        // setter placed out of order therefore shifts every later value into the wrong column
        // without any error.
        int index = 1;
        // The statement is prepared and held inside dbpool, so the setString and setDouble calls
        // that follow apply to it until closePreparedStatement is called.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getProposalNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemKindNo());
        dbpool.setString(index++, getRationType());
        dbpool.setString(index++, getFamilyNo());
        dbpool.setString(index++, getFamilyName());
        dbpool.setString(index++, getFamilySex());
        dbpool.setString(index++, getFamilyAge());
        dbpool.setString(index++, getFamilyJobCode());
        dbpool.setString(index++, getFamilyJobName());
        dbpool.setString(index++, getAddressNo());
        dbpool.setString(index++, getAddress());
        dbpool.setString(index++, getEast());
        dbpool.setString(index++, getWest());
        dbpool.setString(index++, getSouth());
        dbpool.setString(index++, getNorth());
        dbpool.setString(index++, getIdentifyType());
        dbpool.setString(index++, getIdentifyNumber());
        dbpool.setString(index++, getSocietyFlag());
        dbpool.setString(index++, getBenName());
        dbpool.setString(index++, getBenSex());
        dbpool.setString(index++, getBenIdentifyNumber());
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getKindName());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getItemCode());
        dbpool.setString(index++, getItemDetailName());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getProportion());
        // UnitAmount, Quantity, Amount, Rate, Discount and Premium are bound with setDouble here,
        // while Proportion and DepreciationRate, like the remaining columns, are bound with
        // setString.
        dbpool.setDouble(index++, getUnitAmount());
        dbpool.setDouble(index++, getQuantity());
        dbpool.setString(index++, getUnit());
        dbpool.setDouble(index++, getAmount());
        dbpool.setDouble(index++, getRate());
        dbpool.setDouble(index++, getDiscount());
        dbpool.setString(index++, getDepreciationRate());
        dbpool.setDouble(index++, getPremium());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getRoomQuantity());
        dbpool.setString(index++, getAmountFlag());
        dbpool.setString(index++, getVirturlFlag());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getAppliName());
        dbpool.setString(index++, getHouseNumber());
        dbpool.setString(index++, getMainInsuredFlag());
        dbpool.setString(index++, getBrandCode());
        dbpool.setString(index++, getHousetype());
        dbpool.setString(index++, getRisktype());
        dbpool.setString(index++, getKitcount());
        dbpool.setString(index++, getCustomerSequenceNo());
        dbpool.setString(index++, getCarNumber());

        // Runs the insert once with this object's values. If executePreparedUpdate throws, the
        // exception propagates at once and the closePreparedStatement call after it is not
        // reached. No transaction is started here; commit or rollback is left to whoever owns
        // dbpool.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * insert方法的重载实现
     * 
     * @param dbpool
     *            数据连接池
     */
    public void insertAll(Collection c, DbPool dbpool) throws Exception {
        // The statement is prepared once and every element of c is bound and queued with addBatch,
        // then the whole batch runs in a single executePreparedUpdateBatch call. Values come from
        // the collection's elements, not from this object's fields.
        StringBuffer SBsql = new StringBuffer(200);
        SBsql.append("Insert Into PrpCvirturlItemTg(");
        SBsql.append("PolicyNo,");
        SBsql.append("RiskCode,");
        SBsql.append("ItemKindNo,");
        SBsql.append("RationType,");
        SBsql.append("FamilyNo,");
        SBsql.append("FamilyName,");
        SBsql.append("FamilySex,");
        SBsql.append("FamilyAge,");
        SBsql.append("FamilyJobCode,");
        SBsql.append("FamilyJobName,");
        SBsql.append("AddressNo,");
        SBsql.append("Address,");
        SBsql.append("East,");
        SBsql.append("West,");
        SBsql.append("South,");
        SBsql.append("North,");
        SBsql.append("IdentifyType,");
        SBsql.append("IdentifyNumber,");
        SBsql.append("SocietyFlag,");
        SBsql.append("BenName,");
        SBsql.append("BenSex,");
        SBsql.append("BenIdentifyNumber,");
        SBsql.append("KindCode,");
        SBsql.append("KindName,");
        SBsql.append("ItemNo,");
        SBsql.append("ItemCode,");
        SBsql.append("ItemDetailName,");
        SBsql.append("Currency,");
        SBsql.append("Proportion,");
        SBsql.append("UnitAmount,");
        SBsql.append("Quantity,");
        SBsql.append("Unit,");
        SBsql.append("Amount,");
        SBsql.append("Rate,");
        SBsql.append("Discount,");
        SBsql.append("DepreciationRate,");
        SBsql.append("Premium,");
        SBsql.append("Remark,");
        SBsql.append("RoomQuantity,");
        SBsql.append("AmountFlag,");
        SBsql.append("VirturlFlag,");
        SBsql.append("Flag,");
        // ProposalNo sits 43rd in this column list, not first as in insert(DbPool), so parameter
        // 43 below carries the proposal number.
        SBsql.append("ProposalNo, ");
        SBsql.append("AppliName, ");
        SBsql.append("HouseNumber, ");
        SBsql.append("mainInsuredFlag, ");
        SBsql.append("BrandCode, ");
        SBsql.append("housetype, ");
        SBsql.append("risktype, ");
        SBsql.append("kitcount, ");
        SBsql.append("CustomerSequenceNo, ");
        SBsql.append("CarNumber ");

        SBsql.append(") ");
        // Five groups of ten plus two give 52 placeholders, one per column listed above. The
        // numbered setters 1 to 52 in the loop must match this list position for position.
        SBsql.append("VALUES"
                + "(?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?)");
        dbpool.prepareStatement(SBsql.toString());
        PrpCvirturlItemSchema schemaTemp;
        // Each element is cast to PrpCvirturlItemSchema, so c must hold only that type or its
        // subtypes. Any other element throws ClassCastException inside the loop, and the batch is
        // then never executed by this method.
        Iterator iterator = c.iterator();
        while (iterator.hasNext()) {

            schemaTemp = (PrpCvirturlItemSchema) iterator.next();
            // Positions are written as literal numbers that mirror the column list, so inserting a
            // column means renumbering every later setter by hand.
            dbpool.setString(1, schemaTemp.getPolicyNo());
            dbpool.setString(2, schemaTemp.getRiskCode());
            dbpool.setString(3, schemaTemp.getItemKindNo());
            dbpool.setString(4, schemaTemp.getRationType());
            dbpool.setString(5, schemaTemp.getFamilyNo());
            dbpool.setString(6, schemaTemp.getFamilyName());
            dbpool.setString(7, schemaTemp.getFamilySex());
            dbpool.setString(8, schemaTemp.getFamilyAge());
            dbpool.setString(9, schemaTemp.getFamilyJobCode());
            dbpool.setString(10, schemaTemp.getFamilyJobName());
            dbpool.setString(11, schemaTemp.getAddressNo());
            dbpool.setString(12, schemaTemp.getAddress());
            dbpool.setString(13, schemaTemp.getEast());
            dbpool.setString(14, schemaTemp.getWest());
            dbpool.setString(15, schemaTemp.getSouth());
            dbpool.setString(16, schemaTemp.getNorth());
            dbpool.setString(17, schemaTemp.getIdentifyType());
            dbpool.setString(18, schemaTemp.getIdentifyNumber());

            dbpool.setString(19, schemaTemp.getSocietyFlag());
            dbpool.setString(20, schemaTemp.getBenName());
            dbpool.setString(21, schemaTemp.getBenSex());
            dbpool.setString(22, schemaTemp.getBenIdentifyNumber());

            dbpool.setString(23, schemaTemp.getKindCode());
            dbpool.setString(24, schemaTemp.getKindName());
            dbpool.setString(25, schemaTemp.getItemNo());
            dbpool.setString(26, schemaTemp.getItemCode());
            dbpool.setString(27, schemaTemp.getItemDetailName());
            dbpool.setString(28, schemaTemp.getCurrency());
            // From here Proportion, UnitAmount, Quantity, Amount, Rate, Discount, DepreciationRate
            // and Premium are all bound with setDouble. insert(DbPool), by contrast, binds
            // Proportion and DepreciationRate with setString.
            dbpool.setDouble(29, schemaTemp.getProportion());
            dbpool.setDouble(30, schemaTemp.getUnitAmount());
            dbpool.setDouble(31, schemaTemp.getQuantity());
            dbpool.setString(32, schemaTemp.getUnit());
            dbpool.setDouble(33, schemaTemp.getAmount());
            dbpool.setDouble(34, schemaTemp.getRate());
            dbpool.setDouble(35, schemaTemp.getDiscount());
            dbpool.setDouble(36, schemaTemp.getDepreciationRate());
            dbpool.setDouble(37, schemaTemp.getPremium());
            dbpool.setString(38, schemaTemp.getRemark());

            dbpool.setString(39, schemaTemp.getRoomQuantity());
            dbpool.setString(40, schemaTemp.getAmountFlag());
            dbpool.setString(41, schemaTemp.getVirturlFlag());
            dbpool.setString(42, schemaTemp.getFlag());
            dbpool.setString(43, schemaTemp.getProposalNo());
            dbpool.setString(44, schemaTemp.getAppliName());

            dbpool.setString(45, schemaTemp.getHouseNumber());
            dbpool.setString(46, schemaTemp.getMainInsuredFlag());
            dbpool.setString(47, schemaTemp.getBrandCode());
            dbpool.setString(48, schemaTemp.getHousetype());
            dbpool.setString(49, schemaTemp.getRisktype());
            dbpool.setString(50, schemaTemp.getKitcount());
            dbpool.setString(51, schemaTemp.getCustomerSequenceNo());
            dbpool.setString(52, schemaTemp.getCarNumber());

            // addBatch queues the values bound so far. The next iteration sets all 52 parameters
            // again, so no value from one element carries over into the row for the next.
            dbpool.addBatch();
        }

        // Sends every queued row in one call. If c was empty, no addBatch call was made before
        // this point.
        dbpool.executePreparedUpdateBatch();
    }

    /**
     * insert方法的重载实现
     * 
     * @param dbpool
     *            数据连接池
     */
    public void insertAllZH(Collection c, DbPool dbpool, Map uploadfamily)
            throws Exception {
        // Same batch insert as insertAll, minus the housetype, risktype and kitcount columns, with
        // a per-element filter driven by uploadfamily and each element's house number and
        // RationType.
        StringBuffer SBsql = new StringBuffer(200);
        SBsql.append("Insert Into PrpCvirturlItemTg(");
        SBsql.append("PolicyNo,");
        SBsql.append("RiskCode,");
        SBsql.append("ItemKindNo,");
        SBsql.append("RationType,");
        SBsql.append("FamilyNo,");
        SBsql.append("FamilyName,");
        SBsql.append("FamilySex,");
        SBsql.append("FamilyAge,");
        SBsql.append("FamilyJobCode,");
        SBsql.append("FamilyJobName,");
        SBsql.append("AddressNo,");
        SBsql.append("Address,");
        SBsql.append("East,");
        SBsql.append("West,");
        SBsql.append("South,");
        SBsql.append("North,");
        SBsql.append("IdentifyType,");
        SBsql.append("IdentifyNumber,");
        SBsql.append("SocietyFlag,");
        SBsql.append("BenName,");
        SBsql.append("BenSex,");
        SBsql.append("BenIdentifyNumber,");
        SBsql.append("KindCode,");
        SBsql.append("KindName,");
        SBsql.append("ItemNo,");
        SBsql.append("ItemCode,");
        SBsql.append("ItemDetailName,");
        SBsql.append("Currency,");
        SBsql.append("Proportion,");
        SBsql.append("UnitAmount,");
        SBsql.append("Quantity,");
        SBsql.append("Unit,");
        SBsql.append("Amount,");
        SBsql.append("Rate,");
        SBsql.append("Discount,");
        SBsql.append("DepreciationRate,");
        SBsql.append("Premium,");
        SBsql.append("Remark,");
        SBsql.append("RoomQuantity,");
        SBsql.append("AmountFlag,");
        SBsql.append("VirturlFlag,");
        SBsql.append("Flag,");
        SBsql.append("ProposalNo, ");
        SBsql.append("AppliName, ");
        SBsql.append("HouseNumber, ");
        SBsql.append("mainInsuredFlag, ");
        SBsql.append("BrandCode, ");
        SBsql.append("CustomerSequenceNo, ");
        SBsql.append("CarNumber ");

        SBsql.append(") ");
        // Four groups of ten plus nine give 49 placeholders, matching the 49 columns above. The
        // setters below run from 1 to 49 in the same order, with BrandCode at 47,
        // CustomerSequenceNo at 48 and CarNumber at 49.
        SBsql.append("VALUES"
                + "(?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?)");
        // The statement is prepared before the loop, even when every element is later filtered
        // out.
        dbpool.prepareStatement(SBsql.toString());
        PrpCvirturlItemSchema schemaTemp;
        Iterator iterator = c.iterator();
        while (iterator.hasNext()) {

            // HouseNumber is parsed with Double.parseDouble only when uploadfamily is non-empty.
            // In that case a null house number throws NullPointerException, and non-numeric text
            // throws NumberFormatException, which ends the method before the batch runs.
            // RationType is read only when the map contains that key, and it must then be
            // non-null.
            schemaTemp = (PrpCvirturlItemSchema) iterator.next();
            // 已上传住户且无rationType的记录不再插入
            if (uploadfamily.isEmpty()
                    || (!(uploadfamily.containsKey(Double.parseDouble(schemaTemp.getHouseNumber()))) || !(schemaTemp.getRationType().equals("")))) {
                // This branch is reached when uploadfamily is empty, when it has no key equal to
                // the parsed house number, or when RationType is not "". Example: with key 12.0 in
                // the map, an element with HouseNumber "12" and RationType "" is skipped, while
                // the same element with RationType "A" is inserted. Map keys must be Double values
                // for the lookup to match, because an Integer 12 is not equal to Double 12.0.
                dbpool.setString(1, schemaTemp.getPolicyNo());
                dbpool.setString(2, schemaTemp.getRiskCode());
                dbpool.setString(3, schemaTemp.getItemKindNo());
                dbpool.setString(4, schemaTemp.getRationType());
                dbpool.setString(5, schemaTemp.getFamilyNo());
                dbpool.setString(6, schemaTemp.getFamilyName());
                dbpool.setString(7, schemaTemp.getFamilySex());
                dbpool.setString(8, schemaTemp.getFamilyAge());
                dbpool.setString(9, schemaTemp.getFamilyJobCode());
                dbpool.setString(10, schemaTemp.getFamilyJobName());
                dbpool.setString(11, schemaTemp.getAddressNo());
                dbpool.setString(12, schemaTemp.getAddress());
                dbpool.setString(13, schemaTemp.getEast());
                dbpool.setString(14, schemaTemp.getWest());
                dbpool.setString(15, schemaTemp.getSouth());
                dbpool.setString(16, schemaTemp.getNorth());
                dbpool.setString(17, schemaTemp.getIdentifyType());
                dbpool.setString(18, schemaTemp.getIdentifyNumber());

                dbpool.setString(19, schemaTemp.getSocietyFlag());
                dbpool.setString(20, schemaTemp.getBenName());
                dbpool.setString(21, schemaTemp.getBenSex());
                dbpool.setString(22, schemaTemp.getBenIdentifyNumber());

                dbpool.setString(23, schemaTemp.getKindCode());
                dbpool.setString(24, schemaTemp.getKindName());
                dbpool.setString(25, schemaTemp.getItemNo());
                dbpool.setString(26, schemaTemp.getItemCode());
                dbpool.setString(27, schemaTemp.getItemDetailName());
                dbpool.setString(28, schemaTemp.getCurrency());
                dbpool.setDouble(29, schemaTemp.getProportion());
                dbpool.setDouble(30, schemaTemp.getUnitAmount());
                dbpool.setDouble(31, schemaTemp.getQuantity());
                dbpool.setString(32, schemaTemp.getUnit());
                dbpool.setDouble(33, schemaTemp.getAmount());
                dbpool.setDouble(34, schemaTemp.getRate());
                dbpool.setDouble(35, schemaTemp.getDiscount());
                dbpool.setDouble(36, schemaTemp.getDepreciationRate());
                dbpool.setDouble(37, schemaTemp.getPremium());
                dbpool.setString(38, schemaTemp.getRemark());

                dbpool.setString(39, schemaTemp.getRoomQuantity());
                dbpool.setString(40, schemaTemp.getAmountFlag());
                dbpool.setString(41, schemaTemp.getVirturlFlag());
                dbpool.setString(42, schemaTemp.getFlag());
                dbpool.setString(43, schemaTemp.getProposalNo());
                dbpool.setString(44, schemaTemp.getAppliName());

                // Parameter 45 stores HouseNumber as the string the element holds, not the parsed
                // Double used by the filter above.
                dbpool.setString(45, schemaTemp.getHouseNumber());
                dbpool.setString(46, schemaTemp.getMainInsuredFlag());

                dbpool.setString(47, schemaTemp.getBrandCode());
                dbpool.setString(48, schemaTemp.getCustomerSequenceNo());
                dbpool.setString(49, schemaTemp.getCarNumber());

                // Only elements that passed the filter are queued, so the batch may hold fewer
                // rows than c, or none at all.
                dbpool.addBatch();
            }
        }

        dbpool.executePreparedUpdateBatch();
    }

    /**
     * insert方法的默认实现
     * 
     * @exception Exception
     *                数据库操作异常
     */
    public void insert() throws Exception {
        // Opens a pool on the data source named by the DDCCDATASOURCE property and runs
        // insert(DbPool) inside its own transaction. The row is committed on success; on any
        // exception it is rolled back and the exception is rethrown.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        // open sits before the try block, so a failure to open the data source propagates
        // directly, with no rollback or close attempted here.
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exp) {
            // Undoes the partial work of this transaction before the exception is rethrown to the
            // caller unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exp;
        } finally {
            // The finally block reaches close on every path after the try began, whether the
            // insert succeeded or failed, following the close already made in the try or catch.
            dbpool.close();
        }
    }

    /**
     * delete方法的重载实现
     * 
     * @param dbpool
     *            数据连接池
     * @param prpno
     *            保单号码
     */
    public void delete(DbPool dbpool, String prpno, String kindNo,
            String flag_Temp) throws Exception {
        // Removes every row whose PolicyNo, ItemKindNo and virturlFlag equal the three arguments,
        // all bound as parameters. This matches on PolicyNo, whereas update(DbPool) matches on
        // ProposalNo.
        String strSQL = " Delete From PrpCvirturlItemTg Where PolicyNo = ? And ItemKindNo = ? And virturlFlag = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, prpno);
        dbpool.setString(2, kindNo);
        dbpool.setString(3, flag_Temp);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * delete方法的默认实现
     * 
     * @param policyNo
     *            保单号码
     * @exception Exception
     *                数据库操作异常
     */
    public void delete(String policyNo, String kindNo, String flag_Temp)
            throws Exception {
        // Runs delete(DbPool, ...) in its own transaction on a freshly opened DDCCDATASOURCE pool.
        // It commits on success; on failure it rolls back and rethrows, and it closes the pool on
        // every path after the try begins.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            delete(dbpool, policyNo, kindNo, flag_Temp);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exp) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exp;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 以现有数据库查询出来的FamilyNo进行update
     * 
     * @param dbpool 数据连接池
     * @param String strSQL
     */
    public void updateFamily(DbPool dbpool, String strSQL) throws Exception {
        // The whole statement text comes from the caller and is run through dbpool.update as
        // given. Nothing is bound or quoted here, and this method starts no transaction of its
        // own.
        dbpool.update(strSQL);
    }

    /**
     * update方法的重载实现
     * 
     * @param dbpool
     *            数据连接池
     */
    public void update(DbPool dbpool) throws Exception {
        // The 52 SET assignments followed by three WHERE placeholders make 55 parameters.
        // ProposalNo, ItemKindNo and VirturlFlag are both written and matched from the same
        // getters, so this method cannot move a row to a new key. Every row sharing that key
        // receives the same values.
        String strSQL = " Update PrpCvirturlItemTg Set " + " ProposalNo=?,"
                + "PolicyNo=?," + "RiskCode=?," + "ItemKindNo=?,"
                + "RationType=?," + "FamilyNo=?,"
                + "FamilyName=?,"
                + "FamilySex=?,"
                + "FamilyAge=?,"
                + "FamilyJobCode=?,"
                + "FamilyJobName=?,"
                + "AddressNo=?,"
                + "Address=?,"
                + "East=?,West=?,South=?,North=?,"
                + "IdentifyType=?,"
                + "IdentifyNumber=?,"
                + "SocietyFlag=?,"
                + "BenName=?,"
                + "BenSex=?,BenIdentifyNumber=?,"
                + "KindCode=?,"
                + "KindName=?,"
                + "ItemNo=?,"
                + "ItemCode=?,"
                + "ItemDetailName=?,"
                + "Currency=?,Proportion=?,"
                + "UnitAmount=?,Quantity=?,Unit=?,"
                + "Amount=?,Rate=?,Discount=?,DepreciationRate=?,Premium=?,"
                + "Remark=?," + "RoomQuantity=?,"
                + "AmountFlag=?," + "VirturlFlag=?," + "Flag=?,"
                + "AppliName=?," + "HouseNumber=?,"
                + "mainInsuredFlag=?," + "BrandCode=?," + "housetype=?,"
                + "risktype=?," + "kitcount=?,"
                + "CustomerSequenceNo=?, " + "CarNumber=? "

                + "Where" + " Proposalno" + " = ?" + " And ItemKindNo" + " =?"
                + " And virturlFlag" + " =?";
        // index walks positions 1 to 55 in the order of the SET list and then the WHERE clause, so
        // the setters must stay in exactly that sequence.
        int index = 1;
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getProposalNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemKindNo());
        dbpool.setString(index++, getRationType());
        dbpool.setString(index++, getFamilyNo());
        dbpool.setString(index++, getFamilyName());
        dbpool.setString(index++, getFamilySex());
        dbpool.setString(index++, getFamilyAge());
        dbpool.setString(index++, getFamilyJobCode());
        dbpool.setString(index++, getFamilyJobName());
        dbpool.setString(index++, getAddressNo());
        dbpool.setString(index++, getAddress());
        dbpool.setString(index++, getEast());
        dbpool.setString(index++, getWest());
        dbpool.setString(index++, getSouth());
        dbpool.setString(index++, getNorth());
        dbpool.setString(index++, getIdentifyType());
        dbpool.setString(index++, getIdentifyNumber());
        dbpool.setString(index++, getSocietyFlag());
        dbpool.setString(index++, getBenName());
        dbpool.setString(index++, getBenSex());
        dbpool.setString(index++, getBenIdentifyNumber());
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getKindName());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getItemCode());
        dbpool.setString(index++, getItemDetailName());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getProportion());
        dbpool.setDouble(index++, getUnitAmount());
        dbpool.setDouble(index++, getQuantity());
        dbpool.setString(index++, getUnit());
        dbpool.setDouble(index++, getAmount());
        dbpool.setDouble(index++, getRate());
        dbpool.setDouble(index++, getDiscount());
        dbpool.setDouble(index++, getDepreciationRate());
        dbpool.setDouble(index++, getPremium());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getRoomQuantity());

        dbpool.setString(index++, getAmountFlag());
        dbpool.setString(index++, getVirturlFlag());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getAppliName());
        dbpool.setString(index++, getHouseNumber());
        dbpool.setString(index++, getMainInsuredFlag());
        dbpool.setString(index++, getBrandCode());
        dbpool.setString(index++, getHousetype());
        dbpool.setString(index++, getRisktype());
        dbpool.setString(index++, getKitcount());
        dbpool.setString(index++, getCustomerSequenceNo());
        dbpool.setString(index++, getCarNumber());
        // Parameters 53 to 55 fill the WHERE clause in order: ProposalNo, then ItemKindNo through
        // setLong rather than setString as at position 4, then VirturlFlag.
        dbpool.setString(index++, getProposalNo());
        dbpool.setLong(index++, getItemKindNo());

        dbpool.setString(index++, getVirturlFlag());

        // If no row matches the three key values, nothing changes; the method does not examine how
        // many rows were affected.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * update方法的默认实现
     * 
     * @exception Exception
     *                数据库操作异常
     */
    public void update() throws Exception {
        // This is the same transactional wrapper as insert(): update(DbPool) runs between
        // beginTransaction and commitTransaction, with rollback and rethrow on any exception and
        // close in finally.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exp) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exp;
        } finally {
            dbpool.close();
        }
    }

    /**
     * getInfo方法的重载实现，根据条件获得类的实例
     * 
     * @param dbpool
     *            数据连接池
     * @param policyNo
     *            保单号码
     * @return 查询成功的返回标志
     */
    public int getInfo(DbPool dbpool, String policyNo, String kindNo,
            String flag_Temp) throws Exception {
        int intResult = 0;
        // Unlike delete and update, the three values are quoted into the SQL text rather than
        // bound as parameters. Each one passes through escapeLiteral and is wrapped in single
        // quotes.
        String strSQL = new StringBuilder(
                " Select * From PrpCvirturlItemTg Where PolicyNo = ")
                .append("'").append(escapeLiteral(policyNo)).append("'")
                .append(" And ItemKindNo = ").append("'").append(escapeLiteral(kindNo))
                .append("'").append(" And virturlFlag = ").append("'")
                .append(escapeLiteral(flag_Temp)).append("'").toString();

        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first matching row is loaded into this object, and any further matches are
        // ignored. When no row matches, the fields keep whatever values they held before, and 100
        // is returned instead of 0.
        if (resultSet.next()) {

            // JDBC matches column labels without regard to case, which is why mixed spellings such
            // as proposalNo and FamilySex all find their columns.
            this.setProposalNo(resultSet.getString("proposalNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setItemKindNo(resultSet.getString("itemKindNo"));
            this.setRationType(resultSet.getString("rationType"));
            this.setFamilyNo(resultSet.getString("familyNo"));
            this.setFamilyName(resultSet.getString("familyName"));
            this.setFamilySex(resultSet.getString("FamilySex"));
            this.setFamilyAge(resultSet.getString("FamilyAge"));
            this.setFamilyJobCode(resultSet.getString("FamilyJobCode"));
            this.setFamilyJobName(resultSet.getString("FamilyJobName"));
            this.setAddressNo(resultSet.getString("addressNo"));
            this.setAddress(resultSet.getString("address"));
            this.setEast(resultSet.getString("East"));
            this.setWest(resultSet.getString("West"));
            this.setSouth(resultSet.getString("South"));
            this.setNorth(resultSet.getString("North"));
            this.setIdentifyType(resultSet.getString("identifyType"));

            this.setIdentifyNumber(resultSet.getString("identifyNumber"));
            this.setSocietyFlag(resultSet.getString("SocietyFlag"));
            this.setBenName(resultSet.getString("BenName"));
            this.setBenSex(resultSet.getString("BenSex"));
            this.setBenIdentifyNumber(resultSet.getString("BenIdentifyNumber"));

            this.setKindCode(resultSet.getString("kindCode"));
            this.setKindName(resultSet.getString("kindName"));
            this.setItemNo(resultSet.getString("itemNo"));
            this.setItemCode(resultSet.getString("itemCode"));
            this.setItemDetailName(resultSet.getString("itemDetailName"));

            this.setCurrency(resultSet.getString("currency"));
            // Numeric columns such as proportion, unitAmount, amount and premium are read with
            // getString and handed to setters that accept the string. This object therefore holds
            // the text form the driver produces for each number.
            this.setProportion(resultSet.getString("proportion"));
            this.setUnitAmount(resultSet.getString("unitAmount"));
            this.setQuantity(resultSet.getString("quantity"));
            this.setUnit(resultSet.getString("unit"));

            this.setAmount(resultSet.getString("amount"));
            this.setRate(resultSet.getString("rate"));
            this.setDiscount(resultSet.getString("discount"));
            this.setDepreciationRate(resultSet.getString("depreciationRate"));
            this.setPremium(resultSet.getString("premium"));
            this.setRemark(resultSet.getString("Remark"));
            this.setRoomQuantity(resultSet.getString("RoomQuantity"));

            this.setAmountFlag(resultSet.getString("amountFlag"));
            this.setVirturlFlag(resultSet.getString("virturlFlag"));
            this.setFlag(resultSet.getString("flag"));
            this.setAppliName(resultSet.getString("appliname"));
            this.setHouseNumber(resultSet.getString("houseNumber"));

            this.setMainInsuredFlag(resultSet.getString("mainInsuredFlag"));
            this.setBrandCode(resultSet.getString("brandCode"));
            this.setHousetype(resultSet.getString("housetype"));
            this.setRisktype(resultSet.getString("risktype"));
            this.setKitcount(resultSet.getString("kitcount"));
            this.setCarNumber(resultSet.getString("carNumber"));
            this.setCustomerSequenceNo(resultSet.getString("CustomerSequenceNo"));

            // 0 marks a loaded row, and 100 in the else branch marks that no row matched.
            intResult = 0;
        } else {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Doubles each single quote so the value stays inside one SQL string literal; for example, a'b
     * becomes a''b. String.valueOf turns a null argument into the text null, so a null key is
     * compared against that literal text rather than raising an error.
     */
    private static String escapeLiteral(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * getInfo方法的默认实现
     * 
     * @param policyNo
     *            保单号码
     * @return 查询成功的标志，若成功此时查询结果在类中
     * @exception Exception
     *                数据库操作异常
     */
    public int getInfo(String policyNo, String kindNo, String flag_Temp)
            throws Exception {
        // This read-only wrapper opens a DDCCDATASOURCE pool and delegates to getInfo(DbPool, ...)
        // without a transaction. The 0 or 100 result passes through unchanged, and the pool is
        // closed in finally.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, policyNo, kindNo, flag_Temp);
            dbpool.close();
        } catch (Exception exp) {
            dbpool.close();
            throw exp;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * open方法的实现
     * 
     * @param strSQL
     *            查询语句
     */
    public void open(String strSQL) {

    }

    /**
     * fetch方法的实现
     * 
     * @param intSum
     *            记录条数
     */
    public void fetch(int intSum) {

    }

    /**
     * close方法的实现
     */
    public void close() {

    }

    /**
     * getCount方法的重载实现
     * 
     * @param dbpool
     *            数据连接池
     * @param strWhere
     *            where条件子句
     * @return 符合条件的记录数
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere is appended after WHERE with no quoting or checking, so it must be a complete
        // condition. For example, "PolicyNo = 'P1'" produces SELECT COUNT(*) FROM
        // PrpCvirturlItemTg WHERE PolicyNo = 'P1'.
        int intCount = 0;
        String strSQL = new StringBuilder(
                " SELECT COUNT(*) FROM PrpCvirturlItemTg WHERE ")
                .append(strWhere).toString();

        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) without GROUP BY returns exactly one row, so next() is true whenever the query
        // succeeds, and the result set is closed right after that row is read.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * getCountInsured方法，按家庭汇总被保险人数
     * 
     * @param dbpool
     *            数据连接池
     * @param strWhere
     *            where条件子句
     * @return 被保险人数合计
     */
    public int getCountInsured(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // The inner DISTINCT collapses rows that repeat the same familyno, quantity and rationtype
        // before quantities are summed. Example: family F1 with quantity 3 under rationtype A on
        // two kinds, plus quantity 3 under rationtype B, contributes 3 + 3 = 6, not 9. Different
        // families with equal values stay separate because familyno is part of the tuple.
        String strSQL = new StringBuilder(
                "SELECT sum(quantity) FROM (select distinct familyno,quantity,rationtype from prpcvirturlitemTg where ")
                .append(strWhere).append(")t ").toString();
        // The assembled statement is written to standard error on every call, before it runs.
        System.err.println(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        // SUM over no rows yields SQL NULL, which getInt reads as 0, so a condition that matches
        // nothing returns 0.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * getCount方法的默认实现
     * 
     * @param strWhere
     *            where条件子句
     * @return 符合条件的记录
     * @exception Exception
     *                数据库操作异常
     */
    public int getCount(String strWhere) throws Exception {
        // Opens a DDCCDATASOURCE pool, delegates to getCount(DbPool, String) without a
        // transaction, and closes the pool in finally; exceptions are rethrown unchanged.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception exp) {
            dbpool.close();
            throw exp;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * getFamilyCount方法的默认实现家庭标的数
     * 
     * @param strWhere
     *            where条件子句
     * @return 符合条件的记录
     * @exception Exception
     *                数据库操作异常
     */
    public int getFamilyCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;

        // DISTINCT removes duplicates over these eight columns, and the loop below counts what
        // remains. A family with two different itemcode values counts twice, while rows that
        // differ only in columns outside this list count once.
        String strSQL = new StringBuilder(
                " SELECT distinct familyno,familyname,identifynumber,address,itemcode,itemdetailname,quantity,remark  FROM PrpCvirturlItemTg WHERE ")
                .append(strWhere).toString();

        ResultSet resultSet = dbpool.query(strSQL);
        // The count is taken on the client by stepping through every distinct row the database
        // returns; an empty result leaves intCount at 0.
        while (resultSet.next()) {
            intCount++;
        }
        resultSet.close();
        return intCount;
    }

    /**
     * getFamilyCount方法的默认实现家庭标的数
     * 
     * @param strWhere
     *            where条件子句
     * @return 符合条件的记录
     * @exception Exception
     *                数据库操作异常
     */
    public int getFamilyCount(String strWhere) throws Exception {
        // Opens its own DDCCDATASOURCE pool, delegates to getFamilyCount(DbPool, String), and
        // closes the pool in finally; there is no transaction.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intCount = getFamilyCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception exp) {
            dbpool.close();
            throw exp;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * getEFamilyCount方法的默认实现附加险家庭数
     * 
     * @param strWhere
     *            where条件子句
     * @return 符合条件的记录
     * @exception Exception
     *                数据库操作异常
     */
    public int getEFamilyCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // Counts distinct combinations of these eleven columns inside the database rather than in
        // Java. Rows that differ only in kind, item or amount columns, which are not in the list,
        // collapse into one and count once.
        String strSQL = new StringBuilder(
                " select count(*) from (SELECT distinct familyno,familyname,familysex,identifynumber,familyage,familyjobname,rationtype,societyflag,benname,benidentifynumber,remark  FROM PrpCvirturlItemTg WHERE ")
                .append(strWhere).append(")").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * getEFamilyCount方法的默认实现附加险家庭数
     * 
     * @param strWhere
     *            where条件子句
     * @return 符合条件的记录
     * @exception Exception
     *                数据库操作异常
     */
    public int getEFamilyCount(String strWhere) throws Exception {
        // Opens its own DDCCDATASOURCE pool, delegates to getEFamilyCount(DbPool, String), and
        // closes the pool in finally; exceptions are rethrown unchanged.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intCount = getEFamilyCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception exp) {
            dbpool.close();
            throw exp;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * getSumQuantity方法的默认实现取得各险别汇总人数
     * 
     * @param strWhere
     *            where条件子句
     * @return 符合条件的记录
     * @exception Exception
     *                数据库操作异常
     */
    public BLPrpCvirturlItem getSumQuantity(DbPool dbpool, String strWhere)
            throws Exception {
        BLPrpCvirturlItem blp = new BLPrpCvirturlItem();
        PrpCvirturlItemSchema tPrpCvirturlItemSchema = null;
        // Returns one PrpCvirturlItemSchema per (rationtype, kindcode) group, holding RationType,
        // KindCode and the summed Quantity as text; other fields stay as a new schema object has
        // them. Example: rows (A, K1, 2), (A, K1, 3) and (B, K1, 1) give two entries, A/K1 with 5
        // and B/K1 with 1. GROUP BY is appended after strWhere, so strWhere must not end in its
        // own GROUP BY or ORDER BY.
        String strSQL = new StringBuilder(
                " SELECT rationtype ,kindcode,SUM(quantity) FROM PrpCvirturlItemTg WHERE ")
                .append(strWhere).append(" group by rationtype ,kindcode")
                .toString();

        ResultSet resultSet = dbpool.query(strSQL);
        // Groups arrive in the database's order, because the statement has no ORDER BY; an empty
        // match leaves blp with no entries added.
        while (resultSet.next()) {
            tPrpCvirturlItemSchema = new PrpCvirturlItemSchema();
            tPrpCvirturlItemSchema.setRationType(resultSet.getString(1));
            tPrpCvirturlItemSchema.setKindCode(resultSet.getString(2));
            tPrpCvirturlItemSchema.setQuantity(resultSet.getString(3));
            blp.setArr(tPrpCvirturlItemSchema);
        }
        resultSet.close();
        return blp;
    }

    /**
     * getSumQuantity方法的默认实现取得各险别汇总人数
     * 
     * @param strWhere
     *            where条件子句
     * @return 符合条件的记录
     * @exception Exception
     *                数据库操作异常
     */
    public BLPrpCvirturlItem getSumQuantityZH(DbPool dbpool, String strWhere)
            throws Exception {
        BLPrpCvirturlItem blp = new BLPrpCvirturlItem();
        PrpCvirturlItemSchema tPrpCvirturlItemSchema = null;
        // Works like getSumQuantity(DbPool, String), but also groups by itemcode, so one
        // rationtype and kindcode pair yields a separate entry per item code, with ItemCode filled
        // from the fourth column.
        String strSQL = new StringBuilder(
                " SELECT rationtype ,kindcode,SUM(quantity),itemcode FROM PrpCvirturlItemTg WHERE ")
                .append(strWhere).append(" group by rationtype ,kindcode,itemcode")
                .toString();

        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            tPrpCvirturlItemSchema = new PrpCvirturlItemSchema();
            tPrpCvirturlItemSchema.setRationType(resultSet.getString(1));
            tPrpCvirturlItemSchema.setKindCode(resultSet.getString(2));
            tPrpCvirturlItemSchema.setQuantity(resultSet.getString(3));
            tPrpCvirturlItemSchema.setItemCode(resultSet.getString(4));
            blp.setArr(tPrpCvirturlItemSchema);
        }
        resultSet.close();
        return blp;
    }

    /**
     * getSumQuantity方法的默认实现取得各险别汇总人数
     * 
     * @param strWhere
     *            where条件子句
     * @return 符合条件的记录
     * @exception Exception
     *                数据库操作异常
     */
    public BLPrpCvirturlItem getSumQuantity(String strWhere) throws Exception {
        // Opens a DDCCDATASOURCE pool, delegates, and closes the pool in finally. There is no
        // transaction, and the catch only rethrows, so any exception reaches the caller unchanged.
        // The BLPrpCvirturlItem created on the line above is replaced by the one the delegate
        // returns.
        BLPrpCvirturlItem blp = new BLPrpCvirturlItem();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            blp = getSumQuantity(dbpool, strWhere);
        } catch (Exception exp) {
            throw exp;
        } finally {
            dbpool.close();
        }
        return blp;
    }

    /**
     * getSumQuantity方法的默认实现取得各险别汇总人数
     * 
     * @param strWhere
     *            where条件子句
     * @return 符合条件的记录
     * @exception Exception
     *                数据库操作异常
     */
    public BLPrpCvirturlItem getSumQuantityZH(String strWhere) throws Exception {
        // This is the same pool-opening wrapper as getSumQuantity(String), delegating to the
        // itemcode-grouped getSumQuantityZH(DbPool, String).
        BLPrpCvirturlItem blp = new BLPrpCvirturlItem();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            blp = getSumQuantityZH(dbpool, strWhere);
        } catch (Exception exp) {
            throw exp;
        } finally {
            dbpool.close();
        }
        return blp;
    }

    /**
     * getMaxNo方法的重载实现
     * 
     * @param dbpool
     *            数据连接池
     * @param strWhere
     *            where条件子句
     * @return 指定字段的最大值
     */
    public int getMaxNo(DbPool dbpool, String strWhere, String feildName)
            throws Exception {
        int intCount = 0;
        // feildName is placed inside MAX( ... ) as raw SQL text, so it may be any column name or
        // expression valid for this table, and strWhere follows WHERE verbatim. Example: FamilyNo
        // with PolicyNo='P1' produces SELECT Max(FamilyNo) FROM PrpCvirturlItemTg WHERE
        // PolicyNo='P1'.
        String strSQL = new StringBuilder(" SELECT Max(").append(feildName)
                .append(") FROM PrpCvirturlItemTg WHERE ").append(strWhere)
                .toString();

        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // The maximum is read with getInt, so the column must convert to an integer. When no
            // rows match, MAX returns NULL and getInt yields 0, so an empty match returns 0.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * getMaxNo方法的默认实现
     * 
     * @param strWhere
     *            where条件子句
     * @return 指定字段的最大值
     * @exception Exception
     *                数据库操作异常
     */
    public int getMaxNo(String strWhere, String BusssinessType) throws Exception {
        // BusssinessType is passed on as the field name whose maximum is taken; the pool is opened
        // here and closed in finally, without a transaction.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intCount = getMaxNo(dbpool, strWhere, BusssinessType);
            dbpool.close();
        } catch (Exception exp) {
            dbpool.close();
            throw exp;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * findByConditions方法的默认实现
     * 
     * @param strSQL
     *            where条件子句
     * @return 符合条件的记录集
     * @exception SQLException
     *                数据库操作异常 NamingException 数据连接池异常
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        // strSQL is passed straight to findByConditions(DbPool, String). Only SQLException and
        // NamingException have their own catch blocks, but finally closes the pool for any
        // exception type.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException nex) {
            dbpool.close();
            throw nex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * findByConditions方法的重载实现
     * 
     * @param dbpool
     *            数据连接池
     * @param strSQL
     *            where条件子句
     * @return 符合条件的记录集
     * @exception SQLException
     *                数据库操作异常 NamingException 数据连接池异常
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCvirturlItemSchema schema = null;
        // strSQL runs exactly as given, so it must be a complete SELECT, not just a WHERE clause,
        // and it must return every column read below. A column absent from the result makes
        // getString throw SQLException.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            schema = new PrpCvirturlItemSchema();
            schema.setProposalNo(rs.getString("proposalNo"));
            schema.setPolicyNo(rs.getString("policyNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setItemKindNo(rs.getString("itemKindNo"));
            schema.setRationType(rs.getString("rationType"));
            schema.setFamilyNo(rs.getString("familyNo"));
            schema.setFamilyName(rs.getString("familyName"));
            schema.setFamilySex(rs.getString("FamilySex"));
            schema.setFamilyAge(rs.getString("FamilyAge"));
            schema.setFamilyJobCode(rs.getString("FamilyJobCode"));
            schema.setFamilyJobName(rs.getString("FamilyJobName"));
            schema.setAddressNo(rs.getString("addressNo"));
            schema.setAddress(rs.getString("address"));
            schema.setEast(rs.getString("East"));
            schema.setWest(rs.getString("West"));
            schema.setSouth(rs.getString("South"));
            schema.setNorth(rs.getString("North"));
            schema.setIdentifyType(rs.getString("identifyType"));
            schema.setIdentifyNumber(rs.getString("identifyNumber"));
            schema.setSocietyFlag(rs.getString("SocietyFlag"));
            schema.setBenName(rs.getString("BenName"));
            schema.setBenSex(rs.getString("BenSex"));
            schema.setBenIdentifyNumber(rs.getString("BenIdentifyNumber"));
            schema.setKindCode(rs.getString("kindCode"));
            schema.setKindName(rs.getString("kindName"));
            schema.setItemNo(rs.getString("itemNo"));
            schema.setItemCode(rs.getString("itemCode"));
            schema.setItemDetailName(rs.getString("itemDetailName"));
            schema.setCurrency(rs.getString("currency"));
            schema.setProportion(rs.getString("proportion"));
            schema.setUnitAmount(rs.getString("unitAmount"));
            schema.setQuantity(rs.getString("quantity"));
            schema.setUnit(rs.getString("unit"));
            schema.setAmount(rs.getString("amount"));
            schema.setRate(rs.getString("rate"));
            schema.setDiscount(rs.getString("discount"));
            schema.setDepreciationRate(rs.getString("depreciationRate"));
            schema.setPremium(rs.getString("premium"));
            schema.setRemark(rs.getString("Remark"));
            schema.setRoomQuantity(rs.getString("RoomQuantity"));
            schema.setAmountFlag(rs.getString("amountFlag"));
            schema.setVirturlFlag(rs.getString("virturlFlag"));
            schema.setFlag(rs.getString("flag"));
            schema.setAppliName(rs.getString("appliname"));
            schema.setHouseNumber(rs.getString("houseNumber"));

            schema.setMainInsuredFlag(rs.getString("mainInsuredFlag"));
            schema.setBrandCode(rs.getString("brandCode"));
            schema.setCarNumber(rs.getString("carNumber"));
            schema.setHousetype(rs.getString("housetype"));
            schema.setRisktype(rs.getString("risktype"));
            schema.setKitcount(rs.getString("kitcount"));
            schema.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));
            // Each row becomes a new schema object appended in result order; an empty result
            // returns an empty Vector, not null.
            vector.add(schema);
        }
        rs.close();
        return vector;
    }

    /**
     * findByConditions方法的默认实现根据条件查询住户信息
     * 
     * @param String
     *            strSQL 查询条件
     * @exception SQLException 数据库异常
     */
    public Vector findByFamilyConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        // Opens a DDCCDATASOURCE pool, runs findByFamilyConditions(DbPool, String) with the
        // caller's full query, and closes the pool in finally.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            vector = findByFamilyConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException nex) {
            dbpool.close();
            throw nex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * findByConditions方法的默认实现根据条件查询住户信息
     * 
     * @param DbPool
     *            dbpool 数据连接池
     * @param String
     *            strSQL 查询条件
     * @exception SQLException 数据库异常
     */
    public Vector findByFamilyConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCvirturlItemSchema schema = null;
        // Reads 31 columns per row, a narrower set than findByConditions. No proposal, policy,
        // risk code, kind, item number, currency, unit amount, amount or premium columns are read,
        // so strSQL needs to select only the columns named here.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            schema = new PrpCvirturlItemSchema();
            schema.setFamilyNo(rs.getString("familyNo"));
            schema.setFamilyName(rs.getString("familyName"));
            schema.setAddress(rs.getString("address"));
            schema.setIdentifyNumber(rs.getString("identifyNumber"));
            schema.setItemCode(rs.getString("itemCode"));
            schema.setItemDetailName(rs.getString("itemDetailName"));
            schema.setQuantity(rs.getString("quantity"));
            schema.setRoomQuantity(rs.getString("roomquantity"));
            schema.setRemark(rs.getString("Remark"));

            schema.setFamilyAge(rs.getString("FamilyAge"));
            schema.setFamilySex(rs.getString("FamilySex"));
            schema.setFamilyJobCode(rs.getString("FamilyJobCode"));
            schema.setFamilyJobName(rs.getString("FamilyJobName"));
            schema.setBenName(rs.getString("BenName"));
            schema.setBenIdentifyNumber(rs.getString("BenIdentifyNumber"));
            schema.setRationType(rs.getString("RationType"));
            schema.setEast(rs.getString("East"));
            schema.setSouth(rs.getString("South"));
            schema.setWest(rs.getString("West"));
            schema.setNorth(rs.getString("North"));
            schema.setSocietyFlag(rs.getString("societyFlag"));
            schema.setAppliName(rs.getString("appliname"));
            schema.setBenSex(rs.getString("bensex"));
            schema.setHouseNumber(rs.getString("houseNumber"));

            schema.setMainInsuredFlag(rs.getString("mainInsuredFlag"));
            schema.setBrandCode(rs.getString("brandCode"));
            schema.setHousetype(rs.getString("housetype"));
            schema.setRisktype(rs.getString("risktype"));
            schema.setKitcount(rs.getString("kitcount"));
            schema.setCarNumber(rs.getString("carNumber"));
            schema.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));

            vector.add(schema);
        }
        rs.close();
        return vector;
    }

    // family不重复------可根据险种生成被保人信息不重复
    public Vector findDistinctFaimly(DbPool dbpool, String strSQL,
            String strRiskCode) throws SQLException, NamingException {
        // The columns read depend on strRiskCode. itemCode is read for every code except 2714 and
        // 3221; houseNumber, mainInsuredFlag and KindCode only for ZH01 and ZH02; brandCode and
        // carNumber only for 1528. strSQL needs those columns only for the matching codes, and
        // unread fields stay as a new schema leaves them. Nothing here removes repeated rows, so
        // any distinctness must come from strSQL.
        Vector vector = new Vector();
        PrpCvirturlItemSchema schema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            schema = new PrpCvirturlItemSchema();
            schema.setFamilyNo(rs.getString("familyNo"));
            schema.setFamilyName(rs.getString("familyName"));
            schema.setAddress(rs.getString("address"));
            schema.setIdentifyNumber(rs.getString("identifyNumber"));
            if (("2714".equals(strRiskCode) || "3221".equals(strRiskCode))) {// 2714/3221 不取itemcode

            } else {
                schema.setItemCode(rs.getString("itemCode"));
            }
            schema.setItemDetailName(rs.getString("itemDetailName"));
            schema.setQuantity(rs.getString("quantity"));
            schema.setRoomQuantity(rs.getString("roomquantity"));
            schema.setRemark(rs.getString("Remark"));

            schema.setFamilyAge(rs.getString("FamilyAge"));
            schema.setFamilySex(rs.getString("FamilySex"));
            schema.setFamilyJobCode(rs.getString("FamilyJobCode"));
            schema.setFamilyJobName(rs.getString("FamilyJobName"));
            schema.setBenName(rs.getString("BenName"));
            schema.setBenIdentifyNumber(rs.getString("BenIdentifyNumber"));
            schema.setRationType(rs.getString("RationType"));
            schema.setEast(rs.getString("East"));
            schema.setSouth(rs.getString("South"));
            schema.setWest(rs.getString("West"));
            schema.setNorth(rs.getString("North"));
            schema.setHousetype(rs.getString("housetype"));
            schema.setRisktype(rs.getString("risktype"));
            schema.setKitcount(rs.getString("kitcount"));
            schema.setSocietyFlag(rs.getString("societyFlag"));
            schema.setAppliName(rs.getString("appliname"));
            schema.setBenSex(rs.getString("bensex"));
            if ("ZH01".equals(strRiskCode) || "ZH02".equals(strRiskCode)) {
                schema.setHouseNumber(rs.getString("houseNumber"));
                schema.setMainInsuredFlag(rs.getString("mainInsuredFlag"));
                schema.setKindCode(rs.getString("KindCode"));// 险别
            }
            if ("1528".equals(strRiskCode)) {
                schema.setBrandCode(rs.getString("brandCode"));
                schema.setCarNumber(rs.getString("carNumber"));
            }
            // CustomerSequenceNo is read for every risk code, so strSQL must always select it.
            schema.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));
            vector.add(schema);
        }
        rs.close();
        return vector;
    }

    /**
     * findByConditions方法的默认实现根据条件查询住户信息
     * 
     * @param String
     *            strSQL 查询条件
     * @exception SQLException 数据库异常
     */
    public Vector findBy2603FamilyConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        // Opens a DDCCDATASOURCE pool, delegates to findBy2603FamilyConditions(DbPool, String),
        // and closes the pool in finally.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            vector = findBy2603FamilyConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException nex) {
            dbpool.close();
            throw nex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * findByConditions方法的默认实现根据条件查询住户信息
     * 
     * @param DbPool
     *            dbpool 数据连接池
     * @param String
     *            strSQL 查询条件
     * @exception SQLException 数据库异常
     */
    public Vector findBy2603FamilyConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCvirturlItemSchema schema = null;
        // Maps only five columns per row: familyNo, familyName, familyAge, identifyNumber and
        // Remark. The query may select more columns, but the rest are ignored.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            schema = new PrpCvirturlItemSchema();
            schema.setFamilyNo(rs.getString("familyNo"));
            schema.setFamilyName(rs.getString("familyName"));
            schema.setFamilyAge(rs.getString("familyAge"));
            schema.setIdentifyNumber(rs.getString("identifyNumber"));
            schema.setRemark(rs.getString("Remark"));
            vector.add(schema);
        }
        rs.close();
        return vector;
    }

    /**
     * findByConditions方法的默认实现根据条件查询住户信息
     * 
     * @param DbPool
     *            dbpool 数据连接池
     * @param String
     *            strSQL 查询条件
     * @exception SQLException 数据库异常
     */
    public Vector findBy2725FamilyConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCvirturlItemSchema schema = null;
        // Maps ten columns per row, adding sex, address, SocietyFlag and the two beneficiary
        // columns to the five read by findBy2603FamilyConditions; strSQL must select all ten.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            schema = new PrpCvirturlItemSchema();
            schema.setFamilyNo(rs.getString("familyNo"));
            schema.setFamilySex(rs.getString("familysex"));
            schema.setFamilyName(rs.getString("familyName"));
            schema.setFamilyAge(rs.getString("familyage"));
            schema.setAddress(rs.getString("address"));
            schema.setIdentifyNumber(rs.getString("identifyNumber"));
            schema.setSocietyFlag(rs.getString("SocietyFlag"));
            schema.setBenName(rs.getString("benname"));
            schema.setBenIdentifyNumber(rs.getString("BenIdentifyNumber"));
            schema.setRemark(rs.getString("Remark"));
            vector.add(schema);
        }
        rs.close();
        return vector;
    }

    /**
     * findByConditions方法的默认实现根据条件查询住户信息
     * 
     * @param DbPool
     *            dbpool 数据连接池
     * @param String
     *            strSQL 查询条件
     * @exception SQLException 数据库异常
     */
    public Vector findBy0309FamilyConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCvirturlItemSchema schema = null;
        // Maps fourteen columns: family identity, kind and item codes and names, Remark,
        // RoomQuantity, the East, South, West and North columns, and Address. No wrapper opens a
        // pool for this query, so callers must pass an open DbPool.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            schema = new PrpCvirturlItemSchema();
            schema.setFamilyNo(rs.getString("familyNo"));
            schema.setFamilyName(rs.getString("familyName"));
            schema.setIdentifyNumber(rs.getString("identifyNumber"));
            schema.setKindCode(rs.getString("KindCode"));
            schema.setKindName(rs.getString("KindName"));
            schema.setItemCode(rs.getString("ItemCode"));
            schema.setItemDetailName(rs.getString("ItemDetailName"));
            schema.setRemark(rs.getString("Remark"));

            schema.setRoomQuantity(rs.getString("RoomQuantity"));
            schema.setEast(rs.getString("East"));
            schema.setSouth(rs.getString("South"));
            schema.setWest(rs.getString("West"));
            schema.setNorth(rs.getString("North"));
            schema.setAddress(rs.getString("Address"));
            vector.add(schema);
        }
        rs.close();
        return vector;
    }

    /**
     * findByEFamilyConditions方法的默认实现根据条件查询附加险住户信息
     * 
     * @param String
     *            strSQL 查询条件
     * @exception SQLException 数据库异常
     */
    public Vector findByEFamilyConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        // Opens a DDCCDATASOURCE pool, delegates to findByEFamilyConditions(DbPool, String), and
        // closes the pool in finally.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            vector = findByEFamilyConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException nex) {
            dbpool.close();
            throw nex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * findByEFamilyConditions方法的默认实现根据条件查询附加险住户信息
     * 
     * @param DbPool
     *            dbpool 数据连接池
     * @param String
     *            strSQL 查询条件
     * @exception SQLException 数据库异常
     */
    public Vector findByEFamilyConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCvirturlItemSchema schema = null;
        // Reads the same eleven columns that getEFamilyCount de-duplicates on, so a query built on
        // that DISTINCT list supplies every column this mapping needs.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            schema = new PrpCvirturlItemSchema();
            schema.setFamilyNo(rs.getString("familyNo"));
            schema.setFamilyName(rs.getString("familyName"));
            schema.setFamilyName(rs.getString("familyName"));
            schema.setFamilySex(rs.getString("familysex"));
            schema.setIdentifyNumber(rs.getString("identifynumber"));
            schema.setFamilyAge(rs.getString("familyage"));
            schema.setFamilyJobName(rs.getString("familyjobname"));
            schema.setRationType(rs.getString("RationType"));
            schema.setSocietyFlag(rs.getString("societyFlag"));
            schema.setBenName(rs.getString("benName"));
            schema.setBenIdentifyNumber(rs.getString("benIdentifyNumber"));
            schema.setRemark(rs.getString("Remark"));
            vector.add(schema);
        }
        rs.close();
        return vector;
    }

    /**
     * getFamilyRationType方法，根据条件查询不重复的rationtype
     * 
     * @param String
     *            strSQL where条件子句
     * @exception Exception 数据库异常
     */
    public BLPrpCvirturlItem getFamilyRationType(String strSQL)
            throws Exception {
        BLPrpCvirturlItem blp = new BLPrpCvirturlItem();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // This method has no DbPool overload. It opens its own pool, appends strSQL after
            // WHERE, and adds one entry per distinct rationtype with only RationType set. A NULL
            // rationtype, if present, forms its own entry holding null.
            String strSQL2 = new StringBuilder(
                    " SELECT distinct rationtype FROM PrpCvirturlItemTg WHERE ")
                    .append(strSQL).toString();
            ResultSet resultSet = dbpool.query(strSQL2);
            while (resultSet.next()) {
                PrpCvirturlItemSchema schema = new PrpCvirturlItemSchema();
                schema.setRationType(resultSet.getString(1));
                blp.setArr(schema);
            }
            // The result set is closed only on the normal path, while finally closes the pool
            // after success or an exception alike.
            resultSet.close();
        } catch (Exception ex) {
            throw ex;
        } finally {
            dbpool.close();
        }
        return blp;
    }

    /**
     * queryForPrint方法，查询打印所需的住户信息
     * 
     * @param dbpool
     *            数据连接池
     * @param String
     *            strSQL 查询语句
     * @return 符合条件的记录集
     */
    public Vector queryForPrint(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCvirturlItemSchema schema = null;
        // strSQL is run as given and must alias one column as amount2. That value is stored with
        // setQuantityOld rather than in Amount, so each row carries amount and amount2 side by
        // side.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            schema = new PrpCvirturlItemSchema();
            schema.setFamilyNo(rs.getString("familyNo"));
            schema.setFamilyName(rs.getString("familyName"));
            schema.setIdentifyNumber(rs.getString("identifyNumber"));
            schema.setFamilyJobName(rs.getString("FamilyJobName"));
            schema.setBenName(rs.getString("BenName"));
            schema.setItemCode(rs.getString("itemCode"));
            schema.setUnitAmount(rs.getString("unitAmount"));
            schema.setQuantity(rs.getString("quantity"));
            schema.setAmount(rs.getString("amount"));
            schema.setQuantityOld(rs.getString("amount2"));
            schema.setPremium(rs.getString("premium"));
            schema.setAppliName(rs.getString("appliName"));
            // Rows are appended in query order, and an empty result returns an empty Vector.
            vector.add(schema);
        }
        rs.close();
        return vector;
    }

}
