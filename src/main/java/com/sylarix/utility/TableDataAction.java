/*
 * Turns amounts into Chinese capital-money text, and runs select statements through DbPool on the
 * DDCCDATASOURCE data source. The select methods return each row as a Hashtable that maps an
 * uppercased column name to a string. query and queryDate follow the same path: uppercase the
 * table name, append the caller's condition after "where 1=1", build the key list from the column
 * list, copy every row, and close result sets and pools in finally. queryDate differs in having no
 * '*' case and in formatting non-null values as dates.
 */
package com.sylarix.utility;

import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Hashtable;
import java.util.Vector;

public class TableDataAction {

    /**
     *　金额转成大写
     */
    public static String convertToCapitalMoney(double moneyValue) {
        double money = moneyValue;
        // Adding half a cent before the casts truncate rounds to the nearest cent: 12.344 becomes
        // 12.349, giving 12 yuan and 34 cents, while 12.346 becomes 12.351, giving 35 cents.
        money += 0.005;
        String Result = "";
        String capitalLetter = "零壹贰叁肆伍陆柒捌玖"; //阿拉伯数字的大写形式
        String moneytaryUnit = "分角圆拾佰仟万拾佰仟亿拾佰仟万拾佰仟亿拾佰仟"; //大写形式的货币单位
        int integer = (int) money;
        int point = (int) (100*(money-(double) integer));

        // Only a zero integer part gets 零圆 here; the cents are still appended below, so 0 yields
        // 零圆零角零分.
        if (integer ==0)
            Result = "零圆";

        int i=1;
        // Digits are taken from the right, and the k-th digit (counting from 1) takes unit index
        // k+1, where index 2 is 圆 and 3 is 拾; for 12 this builds 贰圆 and then 壹拾贰圆.
        while (integer>0)
        {
            int tempValue = integer%10;
            String tempCapital = capitalLetter.substring(tempValue,tempValue+1);
            String tempUnit = moneytaryUnit.substring(i+1,i+2);

            Result = tempCapital+tempUnit+Result;
            integer = integer/10;
            i++;
        }

        /*针对小数点后的处理*/
        int tempValue = point/10;
        // There are two passes: tens of cents with 角 (j=1), then single cents with 分 (j=0), with
        // tempValue switched to point%10 after the first pass; for point 34 this appends 叁角肆分, so
        // 12.34 ends as 壹拾贰圆叁角肆分.
        for (int j =1;j>-1;j--)
        {
            String tempCapital = capitalLetter.substring(tempValue,tempValue+1);
            String tempUnit = moneytaryUnit.substring(j,j+1);

            Result = Result +tempCapital+tempUnit;
            tempValue = point%10;
        }

        return Result;
    }

    /**
     * 按条件查询表中指定的列，每行结果以列名为键放入Hashtable
     */
    public Vector query(String table_name, String query_columns, String condition) throws Exception {
        DbPool dbpool = new DbPool();
        DbPool dbpool1 = new DbPool();
        ResultSet res = null;
        ResultSet res1 = null;
        Vector vec = new Vector();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            table_name = table_name.toUpperCase();
            // condition is concatenated directly after 1=1, so it must be empty or begin with a
            // connector such as " and ...".
            String strSQL = "select " + query_columns + " from " + table_name + " where 1=1 " + condition;

            res = dbpool.query(strSQL);
            if (res != null) {
                Vector column_vec = new Vector();
                // For '*', the keys come from Oracle's user_tab_cols dictionary for the uppercased
                // table name, queried through a second pool, because the select list itself names
                // no columns.
                if (query_columns.trim().equals("*")) {
                    dbpool1.open(SysConfig.getProperty("DDCCDATASOURCE"));
                    res1 = dbpool1.query("select column_name from user_tab_cols where table_name='" + table_name + "'");
                    while (res1.next()) {
                        column_vec.add(res1.getString("column_name"));
                    }
                } else {
                    // Otherwise each comma-separated entry is uppercased and everything up to its
                    // first dot is dropped, so "a.policyno" is read back as POLICYNO.
                    String[] column_name = query_columns.split(",");
                    for (int i = 0; i < column_name.length; i++) {
                        String column = column_name[i].toUpperCase();
                        if (column.indexOf(".") > 0) {
                            column = column.substring(column.indexOf(".") + 1, column.length());
                        }
                        column_vec.add(column);
                    }
                }
                while (res.next()) {
                    Hashtable hash = new Hashtable();
                    for (int i = 0; i < column_vec.size(); i++) {
                        String column = column_vec.get(i).toString().toUpperCase();
                        // SQL NULL is stored as an empty string, so every key in column_vec
                        // appears in every row map.
                        if (res.getString(column) != null) {
                            hash.put(column, res.getString(column));
                        } else {
                            hash.put(column, "");
                        }
                    }

                    vec.add(hash);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            throw exception;
        } finally {
            // This runs after success and after a failure alike; a failure has already been
            // printed and is rethrown unchanged once the result sets and pools are closed.
            if (res != null) {
                res.close();
            }
            if (res1 != null) {
                res1.close();
            }
            if (dbpool != null) {
                dbpool.close();
            }
            if (dbpool1 != null) {
                dbpool1.close();
            }
        }
        return vec;
    }

    /**
     *  date类型的查询，返回长度为yyyy-mm-dd的字符串
     */
    public Vector queryDate(String table_name, String query_columns, String condition) throws Exception {
        DbPool dbpool = new DbPool();
        ResultSet res = null;
        Vector vec = new Vector();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            table_name = table_name.toUpperCase();
            String strSQL = "select " + query_columns + " from " +
                    table_name + " where 1=1 " + condition;

            res = dbpool.query(strSQL);
            if (res != null) {
                Vector column_vec = new Vector();
                // There is no '*' branch here, so the keys come only from splitting the column
                // list.
                String[] column_name = query_columns.split(",");
                for (int i = 0; i < column_name.length; i++) {
                    String column = column_name[i].toUpperCase();
                    if (column.indexOf(".") > 0) {
                        column = column.substring(column.indexOf(".") + 1,column.length());
                    }
                    column_vec.add(column);
                }
                while (res.next()) {
                    Hashtable hash = new Hashtable();
                    for (int i = 0; i < column_vec.size(); i++) {
                        String column = column_vec.get(i).toString().toUpperCase();
                        // Nullness is tested with getString and the value is then read with
                        // getDate; java.sql.Date's toString gives yyyy-mm-dd, so any time part is
                        // dropped.
                        if (res.getString(column) != null) {
                            hash.put(column, res.getDate(column).toString());
                        } else {
                            hash.put(column, "");
                        }
                    }

                    vec.add(hash);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            throw exception;
        } finally {
            if (res != null) {
                res.close();
            }
            if (dbpool != null) {
                dbpool.close();
            }
        }
        return vec;
    }

    public static void main(String[] args) throws Exception { }
}
