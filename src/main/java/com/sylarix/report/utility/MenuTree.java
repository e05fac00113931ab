/*
 * Holds the top-level menu nodes and forwards key-based insertion to each of them, so a node lands
 * under any root subtree that holds the parent key. Lookups and removals at this level compare
 * either by key string or by object identity, since MenuNode keeps Object.equals. Most methods
 * replace a null root list with an empty one before use.
 */
package com.sylarix.report.utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 菜单树维护类
 */
public class MenuTree {
	/** 第一级菜单节点 */
	private Collection MenuNodes = new ArrayList();

	public MenuTree() {
	}

	public int size() {
		if (MenuNodes == null)
			MenuNodes = new ArrayList();
		return MenuNodes.size();
	}

	public void addNode(MenuNode node, MenuNode upperNode) {
		Iterator it = MenuNodes.iterator();
		while (it.hasNext()) {
			MenuNode tMenuNode = (MenuNode) it.next();
			// Every root is tried in turn. If the parent key occurs under more than one root, the
			// same node object is attached in each place; if it occurs under none, nothing
			// happens.
			tMenuNode.addNode(node, upperNode);
		}
	}
	/**
	 * 递归添加子节点
	 * @param node
	 * @param upperKey
	 */
	public void addNode(MenuNode node, String upperKey) {
		Iterator it = MenuNodes.iterator();
		while (it.hasNext()) {
			MenuNode tMenuNode = (MenuNode) it.next();
			tMenuNode.addNode(node, upperKey);
		}
	}

	/**
	 * 递归查找，找到第一个满足条件的节点就返回true
	 * 
	 * @param node
	 *            MenuNode
	 * @return boolean
	 */
	public boolean containsRecursively(MenuNode node) {
		// Covers the roots and their direct children only, through MenuNode.contains.
		boolean bResult = false;
		if (MenuNodes == null)
			MenuNodes = new ArrayList();
		if (MenuNodes.contains(node))
			bResult = true;
		Iterator it = MenuNodes.iterator();
		while (it.hasNext()) {
			MenuNode tMenuNode = (MenuNode) it.next();
			if (tMenuNode.contains(node)) {
				bResult = true;
				break;
			}
		}
		return bResult;
	}

	public boolean containsRecursively(String strKeyValue) {
		boolean bResult = false;
		if (MenuNodes == null)
			MenuNodes = new ArrayList();
		// Checks root keys first, then the keys of each root's direct children; nothing deeper is
		// searched.
		if (contains(strKeyValue))
			bResult = true;
		Iterator it = MenuNodes.iterator();
		while (it.hasNext()) {
			MenuNode tMenuNode = (MenuNode) it.next();
			if (tMenuNode.contains(strKeyValue)) {
				bResult = true;
				break;
			}
		}
		return bResult;
	}

	public boolean contains(MenuNode node) {
		if (MenuNodes == null)
			MenuNodes = new ArrayList();
		return MenuNodes.contains(node);
	}

	public boolean contains(String strKeyValue) {
		if (MenuNodes == null)
			MenuNodes = new ArrayList();
		Iterator it = MenuNodes.iterator();
		while (it.hasNext()) {
			MenuNode tMenuNode = (MenuNode) it.next();
			if (tMenuNode.getKeyValue().equals(strKeyValue))
				return true;
		}
		return false;
	}

	public void addNode(MenuNode node) {
		if (MenuNodes == null)
			MenuNodes = new ArrayList();
		MenuNodes.add(node);
	}

	public void removeNode(MenuNode node) {
		if (MenuNodes == null)
			MenuNodes = new ArrayList();
		else {
			if (MenuNodes.contains(node))
				MenuNodes.remove(node);
		}
	}

	public void removeNode(String strKeyValue) {
		if (MenuNodes == null)
			MenuNodes = new ArrayList();
		else {
			Iterator it = MenuNodes.iterator();
			while (it.hasNext()) {
				MenuNode tMenuNode = (MenuNode) it.next();
				if (tMenuNode.getKeyValue().equals(strKeyValue)) {
					// Breaking right after removal stops the iterator from advancing over the
					// changed list.
					removeNode(tMenuNode);
					break;
				}
			}
		}

	}

	public Collection getMenuNodes() {
		return MenuNodes;
	}

	public void setMenuNodes(Collection MenuNodes) {
		this.MenuNodes = MenuNodes;
	}

	public String toString() {
		StringBuffer strbuf = new StringBuffer();
		Iterator it = MenuNodes.iterator();
		while (it.hasNext()) {
			MenuNode tMenuNode = (MenuNode) it.next();
			strbuf.append(tMenuNode.toString() + "\n");
		}
		return strbuf.toString();
	}
}
