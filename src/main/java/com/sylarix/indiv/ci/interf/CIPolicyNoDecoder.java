/*
 * Parses an XML reply whose HEAD carries RESPONSE_CODE and, when that code is exactly "1", records
 * the success in the fifth character of the flag column of the matching CIInsureValid row. decode
 * parses the content, reads the code through processHead, and only on success calls the
 * one-argument updateCIInsureValid. That method opens a connection from the DDCCDATASOURCE
 * property, runs the SQL overload in one transaction, and commits, or rolls back and rethrows. The
 * return value is 1 only when the code was "1" and the update committed.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.bz.log.BZLogger;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class CIPolicyNoDecoder {
	
	private static final Log logger = LogFactory.getLog(CIPolicyNoDecoder.class);

	public static void main(String[] args) throws Exception {
		
	}
	/**
	 * @param ciInsureValidSchema 投保确认对象
	 * @param content 消息内容
	 * @return 结果（1：成功；0：失败）
	 * @throws Exception
	 */
	public int decode(CIInsureValidSchema ciInsureValidSchema,String content) throws Exception {
		InputStream in = new ByteArrayInputStream(content.getBytes()); // 创建字节输入流
		Document document = XMLUtils.parse(in); // 创建流文件

		int type = 1;

		if (content != null && !content.equals("")) {
			Node headNode = XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD");//解析头
			type = processHead(headNode);
		}

		// An empty message or any code other than "1" yields 0, and the row's flag is then left
		// untouched.
		if (content == null || content.equals("") || type != 1) {
			type = 0;
		}
		if(type == 1){
			updateCIInsureValid(ciInsureValidSchema, type);
		}

		return type;
	}

	protected int processHead(Node headNode) throws Exception {
		int type = 1;

		String responseCode = XMLUtils.getChildNodeValue(headNode, "RESPONSE_CODE");//获取头节点下节点名为：RESPONSE_CODE的值 1:成功,other:失败

		// The comparison is exact, so a code such as "01" or " 1" counts as failure.
		if (!responseCode.equals("1")) {//判断返回类型
			type = 0;
		}

		return type;
	}
	
	private void updateCIInsureValid(CIInsureValidSchema ciInsureValidSchema, int type)
	throws Exception {
	DbPool dbPool = new DbPool();
	try {
		// 打开数据库连接
			dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbPool.beginTransaction();
	
			updateCIInsureValid(dbPool, ciInsureValidSchema, type);
	
			// 提交事务
			dbPool.commitTransaction();
		} catch (Exception ex) {
			// A failed update is logged, rolled back and rethrown to the caller of decode.
			BZLogger.error(ex);
			dbPool.rollbackTransaction();
			throw ex;
		} finally {
			// The connection is closed after either a commit or a rollback.
			dbPool.close();
		}
	}
	

    private void updateCIInsureValid(DbPool dbPool, CIInsureValidSchema ciInsureValidSchema, int type) throws Exception {
    	ciInsureValidSchema.getFlag();
       
        String validNo = ciInsureValidSchema.getValidNo();
        String policyNo = ciInsureValidSchema.getPolicyNo();
        
        // Keeps flag characters 1 to 4, sets the fifth to type and keeps the rest: with type 1,
        // "ABCDEFG" becomes "ABCD1FG". A row must match both validNo and policyNo.
        String strSql = new StringBuilder(" update CIInsureValid set flag =  substr(flag,1,4) ||  '")
                .append(type).append("' || substr(flag,6)").append(" where validNo = '").append(escapeSql(validNo)).append("' and policyNo = '")
                .append(escapeSql(policyNo)).append("'").toString();
        dbPool.update(strSql);
    }

    // 转义SQL字符串字面量中的单引号
    private static String escapeSql(String value) {
        // Doubling each quote keeps the value inside its literal, e.g. O'K becomes O''K; null
        // stays null, which the builder writes as the text null.
        return value == null ? null : value.replace("'", "''");
    }
	
	
}
