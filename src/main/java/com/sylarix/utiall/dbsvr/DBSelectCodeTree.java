/*
 * Runs a caller-supplied query on the data source named by sysconst.REINS_JNDI and turns each row
 * into a checkbox tree node. Columns 1 and 2 give the node id and parent id, and column 3 gives
 * both name and title. Exceptions are printed rather than thrown, so the caller gets the nodes
 * read so far, possibly none.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.prpall.dto.DTreeDto;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class DBSelectCodeTree {

	public List query(String sql) throws Exception {
		ResultSet rs = null;
		List trees = new ArrayList();
		DBManager dbManager = new DBManager();
		try {
			dbManager.open(AppConfig.get("sysconst.REINS_JNDI"));
			dbManager.beginTransaction();
			rs = dbManager.executeQuery(sql);
			while (rs.next()) {
				DTreeDto dTree = new DTreeDto();
				dTree.setId(rs.getString(1));
				dTree.setParentId(rs.getString(2));
				dTree.setName(rs.getString(3));
				dTree.setTitle(rs.getString(3));
				dTree.setCheckBox("true");//复选框
				trees.add(dTree);
			}
			rs.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dbManager.close();
		}
		return trees;
	}
}
