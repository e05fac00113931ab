/*
 * Reads and writes rows of the OrganizerTemp table through one DBManager, moving seven string
 * columns to and from OrganizerTempDto. Most methods follow the same steps: build the SQL text,
 * log a readable copy with the values written in when debug is on, then prepare, bind by position
 * and execute on the manager. Key-based methods bind the IdNumber as a parameter. Condition-based
 * methods append the caller's WHERE text as it is. findByConditions pages in SQL on Oracle and by
 * moving through the result set on other databases.
 */
package com.sylarix.nxUP.resource.dtofactory.domain;

import com.sylarix.nxUP.dto.domain.OrganizerTempDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBOrganizerTempBase {
    /**
     * Set only by the constructor and used by every method to prepare, bind and run statements and
     * to read result columns.
     */
    protected DBManager dbManager = null;
    private static Logger logger = Logger.getLogger(DBOrganizerTempBase.class);

    /**
     * 构造方法
     * @param dbManager
     */
    public DBOrganizerTempBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /** 插入一条数据
     * @param organizerTempDto
     * @throws Exception
     */
    public void insert(OrganizerTempDto organizerTempDto) throws Exception {
        //省略了对输入参数的验证，建议在一定要进行验证

        StringBuffer sql = new StringBuffer(200);
        // The column order here fixes the placeholder positions bound below, IdNumber at 1 through
        // OrganizerPostcode at 7, so reordering columns means renumbering every setString call.
        sql.append("INSERT INTO OrganizerTemp (");
        sql.append("IdNumber,");
        sql.append("IdType,");
        sql.append("LinkPersonName,");
        sql.append("LinkPersonTelephone,");
        sql.append("OrganizerAddress,");
        sql.append("OrganizerName,");
        sql.append("OrganizerPostcode ");
        sql.append(") ");

        // The debug text quotes the values straight into the SQL only so the log is readable; the
        // statement that runs uses the placeholders bound below.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString());
            debugSql.append("VALUES(");
            debugSql.append("'").append(organizerTempDto.getIdNumber()).append("',");
            debugSql.append("'").append(organizerTempDto.getIdType()).append("',");
            debugSql.append("'").append(organizerTempDto.getLinkPersonName()).append("',");
            debugSql.append("'").append(organizerTempDto.getLinkPersonTelephone()).append("',");
            debugSql.append("'").append(organizerTempDto.getOrganizerAddress()).
                    append("',");
            debugSql.append("'").append(organizerTempDto.getOrganizerName()).append("',");
            debugSql.append("'").append(organizerTempDto.getOrganizerPostcode()).append("')");
            logger.debug(debugSql.toString());
        }

        // The seven placeholders match the column list in order.
        sql.append("VALUES(?,?,?,?,?,?,?)");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1,organizerTempDto.getIdNumber());
        dbManager.setString(2,organizerTempDto.getIdType());
        dbManager.setString(3,organizerTempDto.getLinkPersonName());
        dbManager.setString(4,organizerTempDto.getLinkPersonTelephone());
        dbManager.setString(5,organizerTempDto.getOrganizerAddress());
        dbManager.setString(6,organizerTempDto.getOrganizerName());
        dbManager.setString(7,organizerTempDto.getOrganizerPostcode());
        dbManager.executePreparedUpdate();
    }

    /**
     *  插入集合
     * @param organizerTempDtos
     * @throws Exception
     */
    public void insertAll(Collection organizerTempDtos) throws Exception {
        //省略了对输入参数的验证，建议在一定要进行验证

        StringBuffer sql = new StringBuffer(200);
        // Uses the same column list and placeholder order as insert, so each setString index below
        // refers to the same column.
        sql.append("INSERT INTO OrganizerTemp (");
        sql.append("IdNumber,");
        sql.append("IdType,");
        sql.append("LinkPersonName,");
        sql.append("LinkPersonTelephone,");
        sql.append("OrganizerAddress,");
        sql.append("OrganizerName,");
        sql.append("OrganizerPostcode ");
        sql.append(") ");

        sql.append("VALUES(?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // The statement is prepared once, and each element is then bound and added to the batch;
        // an empty collection adds nothing before the batch runs.
        dbManager.prepareStatement(sql.toString());
        Iterator iter = organizerTempDtos.iterator();
        while(iter.hasNext()) {
            // Each element is cast to OrganizerTempDto, so an element of another type throws
            // ClassCastException partway through, after earlier rows were added but before the
            // batch runs.
            OrganizerTempDto organizerTempDto = (OrganizerTempDto) iter.next();
            dbManager.setString(1,organizerTempDto.getIdNumber());
            dbManager.setString(2,organizerTempDto.getIdType());
            dbManager.setString(3,organizerTempDto.getLinkPersonName());
            dbManager.setString(4,organizerTempDto.getLinkPersonTelephone());
            dbManager.setString(5,organizerTempDto.getOrganizerAddress());
            dbManager.setString(6,organizerTempDto.getOrganizerName());
            dbManager.setString(7,organizerTempDto.getOrganizerPostcode());
            dbManager.addBatch();
        }
        // All rows added above are sent together in one batch call.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 删除一条数据
     * @param idNumber
     * @throws Exception
     */
    public void delete(String idNumber) throws Exception {
        //省略了对输入参数的验证，建议在一定要进行验证

        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM OrganizerTemp ");

        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString());
            debugSql.append("WHERE ");
            debugSql.append("IdNumber=").append("'").append(idNumber).append("'");
            logger.debug(debugSql.toString());
        }

        // Matches on IdNumber, bound as the only parameter at position 1.
        sql.append("WHERE ");
        sql.append("IdNumber = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1,idNumber);
        dbManager.executePreparedUpdate();
    }

    /**
     * 更新OrganizerTemp表
     * @param organizerTempDto
     * @throws Exception
     */
    public void update(OrganizerTempDto organizerTempDto) throws Exception {
        //省略了对输入参数的验证，建议在一定要进行验证

        StringBuffer sql = new StringBuffer(200);
        // IdNumber is not in the SET list because it is the key in the WHERE clause, so an update
        // can never change a row's IdNumber.
        sql.append("UPDATE OrganizerTemp SET ");
        sql.append("IdType = ?, ");
        sql.append("LinkPersonName = ?, ");
        sql.append("LinkPersonTelephone = ?, ");
        sql.append("OrganizerAddress = ?, ");
        sql.append("OrganizerName = ?, ");
        sql.append("OrganizerPostcode = ? ");

        // The debug text is rebuilt rather than copied from sql because each placeholder has to be
        // shown with its value.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append("UPDATE OrganizerTemp SET ");
            debugSql.append("IdType = ").append("'" + organizerTempDto.getIdType() +
                    "', ");
            debugSql.append("LinkPersonName = ").append("'" +
                    organizerTempDto.getLinkPersonName() + "', ");
            debugSql.append("LinkPersonTelephone = ").append("'" +
                    organizerTempDto.getLinkPersonTelephone() + "', ");
            debugSql.append("OrganizerAddress = ").append("'" +
                    organizerTempDto.getOrganizerAddress() + "', ");
            debugSql.append("OrganizerName = ").append("'" +
                    organizerTempDto.getOrganizerName() + "', ");
            debugSql.append("OrganizerPostcode = ").append("'" +
                    organizerTempDto.getOrganizerPostcode() + "' ");
            debugSql.append("WHERE ");
            debugSql.append("IdNumber=").append("'").append(organizerTempDto.getIdNumber()).append("'");
            logger.debug(debugSql.toString());
        }

        sql.append("WHERE ");
        sql.append("IdNumber = ?");

        dbManager.prepareStatement(sql.toString());
        // The six SET values take positions 1 to 6 in SET order.
        dbManager.setString(1,organizerTempDto.getIdType());
        dbManager.setString(2,organizerTempDto.getLinkPersonName());
        dbManager.setString(3,organizerTempDto.getLinkPersonTelephone());
        dbManager.setString(4,organizerTempDto.getOrganizerAddress());
        dbManager.setString(5,organizerTempDto.getOrganizerName());
        dbManager.setString(6,organizerTempDto.getOrganizerPostcode());
        // Position 7 is the WHERE placeholder, so the key is bound last.
        dbManager.setString(7,organizerTempDto.getIdNumber());
        dbManager.executePreparedUpdate();
    }

    /**
     * 查询OrganizerTemp表
     * @param idNumber
     * @return OrganizerTempDto
     * @throws Exception
     */
    public OrganizerTempDto findByPrimaryKey(String idNumber) throws
        Exception {
        //省略了对输入参数的验证，建议在一定要进行验证

        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("IdNumber,");
        sql.append("IdType,");
        sql.append("LinkPersonName,");
        sql.append("LinkPersonTelephone,");
        sql.append("OrganizerAddress,");
        sql.append("OrganizerName,");
        sql.append("OrganizerPostcode ");
        sql.append("FROM OrganizerTemp ");

        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString());
            debugSql.append("WHERE ");
            debugSql.append("IdNumber=").append("'").append(idNumber).append("'");
            logger.debug(debugSql.toString());
        }

        sql.append("WHERE ");
        sql.append("IdNumber = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1,idNumber);

        // Only the first matching row is read; with no match the method returns null instead of an
        // empty DTO.
        ResultSet rs = dbManager.executePreparedQuery();

        OrganizerTempDto organizerTempDto = null;
        //VO对象，贫血模型
        if (rs.next()) {
            organizerTempDto = new OrganizerTempDto();
            organizerTempDto.setIdNumber(dbManager.getString(rs,1));
            organizerTempDto.setIdType(dbManager.getString(rs,2));
            organizerTempDto.setLinkPersonName(dbManager.getString(rs,3));
            organizerTempDto.setLinkPersonTelephone(dbManager.getString(rs,4));
            organizerTempDto.setOrganizerAddress(dbManager.getString(rs,5));
            organizerTempDto.setOrganizerName(dbManager.getString(rs,6));
            organizerTempDto.setOrganizerPostcode(dbManager.getString(rs,7));
        }
        // The result set is closed here before returning, but an exception thrown while reading
        // rows skips this close.
        rs.close();

        return organizerTempDto;
    }

    /**
     * pageIndex counts from 1 and rowsOfPage is the page size; a pageIndex of 0 or less turns
     * paging off and returns every matching row.
     */
    public Collection findByConditions(String conditions, int pageIndex,
                                       int rowsOfPage) throws Exception {
        //省略了对输入参数的验证，建议在一定要进行验证

        StringBuffer sql = new StringBuffer(200);

        sql.append("SELECT ");
        sql.append("IdNumber,");
        sql.append("IdType,");
        sql.append("LinkPersonName,");
        sql.append("LinkPersonTelephone,");
        sql.append("OrganizerAddress,");
        sql.append("OrganizerName,");
        sql.append("OrganizerPostcode ");

        sql.append("FROM OrganizerTemp WHERE ");
        // conditions is inserted as given after WHERE, so it must be a complete predicate such as
        // "1=1" to match all rows.
        sql.append(conditions);

        boolean isOracle = false;

        //oracle的分页查询
        if (pageIndex > 0 &&
          dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
            // Wraps the query in two levels of rownum filtering; for example rowsOfPage 10 and
            // pageIndex 3 give rownum <= 30 and rownum_ > 20, which selects rows 21 to 30.
            sql.insert(0,"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
            sql.append(new StringBuilder(") row_ WHERE rownum <= ").append(rowsOfPage * pageIndex).
                       append(") WHERE rownum_ > ").
                       append(rowsOfPage * (pageIndex - 1)).toString());
            isOracle = true;
        }

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        ResultSet rs = dbManager.executeQuery(sql.toString());

        //非Oracle进行定位处理
        int currentRow = 0;
        // On other databases the result set is positioned past the earlier pages; page 3 of size
        // 10 locates to row 20, while page 1 needs no skip.
        if (!isOracle && pageIndex > 1) {
            dbManager.locate(rs, rowsOfPage * (pageIndex - 1));
        }
        // The initial capacity is rowsOfPage, which is 0 for the unpaged overload; the list still
        // grows as rows are added.
        Collection organizerTempDtos = new ArrayList(rowsOfPage);
        OrganizerTempDto organizerTempDto = null;
        // rs.next() runs first, so the row counter increases only while rows remain. The counter
        // is checked only for non-Oracle paging, where it stops the loop after rowsOfPage rows. In
        // the Oracle case and the unpaged case, the loop reads until the rows run out.
        while (rs.next() &&
               (isOracle || pageIndex <= 0 ||
                ++currentRow <= rowsOfPage)) {
            organizerTempDto = new OrganizerTempDto();
            organizerTempDto.setIdNumber(dbManager.getString(rs,1));
            organizerTempDto.setIdType(dbManager.getString(rs,2));
            organizerTempDto.setLinkPersonName(dbManager.getString(rs,3));
            organizerTempDto.setLinkPersonTelephone(dbManager.getString(rs,4));
            organizerTempDto.setOrganizerAddress(dbManager.getString(rs,5));
            organizerTempDto.setOrganizerName(dbManager.getString(rs,6));
            organizerTempDto.setOrganizerPostcode(dbManager.getString(rs,7));
            organizerTempDtos.add(organizerTempDto);
        }
        rs.close();

        return organizerTempDtos;
    }

    /**
     * Passes pageIndex 0, which turns off paging and the Oracle check and returns all matching
     * rows.
     */
    public Collection findByConditions(String conditions) throws Exception {
        //省略了对输入参数的验证，建议在一定要进行验证

        return findByConditions(conditions,0,0);
    }

    /**
     * 根据条件删除OrganizerTemp表的记录
     * @param conditions 删除SQL语句的where子串
     * @return int
     * @throws Exception
     */
    public int deleteByConditions(String conditions) throws Exception {
        //省略了对输入参数的验证，建议在一定要进行验证

        StringBuffer sql = new StringBuffer(100);
        // The caller's conditions follow WHERE as given, so an always-true predicate deletes every
        // row.
        sql.append("DELETE FROM OrganizerTemp WHERE ");
        sql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        // Returns the value that executeUpdate reports for this statement.
        return dbManager.executeUpdate(sql.toString());
    }

    public int getCount(String conditions) throws Exception {
        //省略了对输入参数的验证，建议在一定要进行验证

        int rowsCount = -1;

        StringBuffer sql = new StringBuffer(100);

        // Counts the rows of a filtered subquery, so the count uses the same WHERE text that
        // findByConditions would use.
        sql.append("SELECT count(*) FROM (SELECT * FROM OrganizerTemp WHERE ");
        sql.append(conditions);
        sql.append(")");

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        ResultSet rs = dbManager.executeQuery(sql.toString());
        // count(*) always returns exactly one row, so the result of next() is not checked before
        // the value is read.
        rs.next();
        rowsCount = dbManager.getInt(rs,1);
        rs.close();

        return rowsCount;
    }
}
