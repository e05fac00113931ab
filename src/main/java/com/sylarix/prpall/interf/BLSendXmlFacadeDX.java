/*
 * Drives the automatic send. autoSendXml first reads the pending log rows on one connection and
 * transaction and closes them, then sends each row on its own new connection and transaction. Each
 * helper opens a DBManager on a connection from the DataSource and commits on success. On failure
 * it rolls back and rethrows a new Exception carrying only the original message.
 */
package com.sylarix.prpall.interf;

import com.sylarix.sinoiaci.dto.domain.PrpJLogDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;

import javax.sql.DataSource;

public class BLSendXmlFacadeDX {
	/**
	 * 获取prpjlog表里需要自动发送的数据，并自动发送文件
	 */
	public void autoSendXml(DataSource dataSource) throws Exception {
		Collection findPrpJlog = null;
		findPrpJlog = selectRecordFlag(dataSource);		
		batchSendXml(dataSource,findPrpJlog);
	}
	
	/**
	 * 查询RecordFlag为N的数据
	 * @param dataSource
	 * @return
	 * @throws Exception
	 */
	public Collection selectRecordFlag(DataSource dataSource)
			throws Exception {
		Collection findPrpJlog = null;
		DBManager dbManager = new DBManager();
		Connection conn = null;
		AutoSendXmlDX autoSendXmlDX = new AutoSendXmlDX();
		try {
			conn = dataSource.getConnection();
			dbManager.open("ddccDataSource", conn);
			dbManager.beginTransaction();
			findPrpJlog = autoSendXmlDX.selectRecordFlag(dbManager);
			dbManager.commitTransaction();
		} catch (Exception e) {
			dbManager.rollbackTransaction();
			e.printStackTrace();
			throw new Exception(e.getMessage());
		} finally {
			dbManager.close();
			conn.close();
		}
		return findPrpJlog;
	}
	
	/**
	 * 循环发送文件
	 * @param dataSource
	 * @param findPrpJlog
	 * @throws Exception 
	 */
	public void batchSendXml(DataSource dataSource,Collection findPrpJlog) throws Exception{
		// Rows are sent in turn. The first row whose send throws stops the loop, leaving earlier
		// rows committed and later ones unsent until a later run.
		Iterator iterator = findPrpJlog.iterator();
		while (iterator.hasNext()) {
			PrpJLogDto prpJLogDto = (PrpJLogDto) iterator.next();
			sendXml(dataSource,prpJLogDto);
		}
	}
	
	/**
	 * 发送文件
	 * @param dataSource
	 * @param prpJLogDto
	 * @throws Exception 
	 */
	public void sendXml(DataSource dataSource,PrpJLogDto prpJLogDto) throws Exception {
		DBManager dbManager = new DBManager();
		Connection conn = null;
		AutoSendXmlDX autoSendXmlDX = new AutoSendXmlDX();
		try {
			conn = dataSource.getConnection();
			dbManager.open("ddccDataSource", conn);
			dbManager.beginTransaction();
			autoSendXmlDX.sendXml(dbManager,prpJLogDto);
			// The commit comes after the remote call and the flag update, so a rollback undoes
			// only the database update and not the message already sent.
			dbManager.commitTransaction();
		} catch (Exception e) {
			dbManager.rollbackTransaction();
			e.printStackTrace();
			throw new Exception(e.getMessage());
		} finally {
			dbManager.close();
			conn.close();
		}
	}
}
