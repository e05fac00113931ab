/*
 * Models one node of a menu tree, holding a display name, an English name, a key, a link and a
 * child list. addNode attaches a node by parent key: it descends into the first child whose
 * subtree holds that key. realSize counts leaves across the subtree. Only setHrefLinkValue sets
 * the leaf flag, and adding a child clears it, so the order of these calls decides whether a node
 * counts as a leaf.
 */
package com.sylarix.report.utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MenuNode {
	/** 菜单节点中的名字 */
	private String NodeName = "";

	/** 菜单节点中的英文名 */
	private String NodeEName = "";
	
	private String KeyValue = "";

	/** 是否叶子节点 */
	private boolean isLeaf = false;

	/** 菜单节点的链接 */
	private String HrefLinkValue = "";

	/** 下属的节点 */
	private Collection subNodes = new ArrayList();

	public MenuNode() {
	}

	/**
	 * 返回真正的叶子节点的数量
	 * 
	 * @return int
	 */
	public int realSize() {
		// A leaf counts as 1 even if it has children, and a non-leaf with no children counts as 0.
		// For example, two leaf children plus one empty non-leaf child give 2.
		if (this.isLeaf)
			return 1;
		else {
			if (subNodes == null || subNodes.size() == 0)
				return 0;
			else {
				int result = 0;
				Iterator ite = subNodes.iterator();
				while (ite.hasNext()) {
					MenuNode tmpNode = (MenuNode) ite.next();
					result = result + tmpNode.realSize();
				}
				return result;
			}
		}
	}

	/**
	 * 将一个子节点加到某父节点下
	 * 
	 * @param node
	 *            MenuNode
	 * @param upperNode
	 *            MenuNode
	 */
	public void addNode(MenuNode node, MenuNode upperNode) {
		// Matching is by key only, so upperNode need not be the same object. If no node below
		// holds the key, the node is not added and nothing signals it.
		if (KeyValue.equals(upperNode.getKeyValue())) {
			addSubNode(node);
			isLeaf = false;
		} else {
			Iterator it = subNodes.iterator();
			while (it.hasNext()) {
				MenuNode tMenuNode = (MenuNode) it.next();
				// The first child whose subtree holds the parent key takes the node and searches
				// further down itself.
				if (tMenuNode.containsKeyRecursively(upperNode.getKeyValue())) {
					tMenuNode.addNode(node, upperNode);
					// Each ancestor along the insertion path is also marked non-leaf.
					isLeaf = false;
					break;
				}
			}
		}

	}

	/**
	 * Depth-first search for the key in this node or any of its descendants. addNode uses it to
	 * choose a branch.
	 */
	private boolean containsKeyRecursively(String key) {
		if (KeyValue.equals(key))
			return true;
		Iterator it = subNodes.iterator();
		while (it.hasNext()) {
			if (((MenuNode) it.next()).containsKeyRecursively(key))
				return true;
		}
		return false;
	}

	
	/**
	 * 给定父节点的键值和待添加节点，如果父节点键值等于本节点的键值，则直接添加到本节点下；
	 * 否则在下属节点中递归查找键值相同的节点，将待添加节点插入该节点下
	 * @param node
	 * @param ParentKey
	 */
	public void addNode(MenuNode node, String ParentKey) {
		// Works the same as the MenuNode overload, but takes the parent key directly.
		if (KeyValue.equals(ParentKey)) {
			addSubNode(node);
			isLeaf = false;
		} else {
			Iterator it = subNodes.iterator();
			while (it.hasNext()) {
				MenuNode tMenuNode = (MenuNode) it.next();
				if (tMenuNode.containsKeyRecursively(ParentKey)) {
					tMenuNode.addNode(node, ParentKey);
					isLeaf = false;
					break;
				}
			}
		}
	}

	/**
	 * 递归查找一个子节点在下属的子节点是否有
	 * 
	 * @param node
	 *            MenuNode
	 * @return boolean
	 */
	public boolean containsRecursively(MenuNode node) {
		// Looks only two levels down: the direct children, then each child's own children through
		// contains.
		boolean bResult = false;
		if (subNodes == null)
			subNodes = new ArrayList();
		// MenuNode does not override equals, so this match is by object identity.
		if (subNodes.contains(node))
			bResult = true;
		Iterator it = subNodes.iterator();
		while (it.hasNext()) {
			MenuNode tMenuNode = (MenuNode) it.next();
			if (tMenuNode.contains(node)) {
				bResult = true;
				break;
			}
		}
		return bResult;
	}

	/**
	 * 查找 一个子节点在下属的子节点是否有
	 * 
	 * @param node
	 *            MenuNode
	 * @return boolean
	 */
	public boolean contains(MenuNode node) {
		if (subNodes == null)
			subNodes = new ArrayList();
		return subNodes.contains(node);
	}

	public boolean contains(String strKeyValue) {
		if (subNodes == null)
			subNodes = new ArrayList();
		Iterator it = subNodes.iterator();
		while (it.hasNext()) {
			MenuNode tMenuNode = (MenuNode) it.next();
			// Compares keys of direct children only.
			if (tMenuNode.getKeyValue().equals(strKeyValue))
				return true;
		}
		return false;
	}

	/**
	 * 将一个节点加到此节点的下属节点中
	 * 
	 * @param node
	 *            MenuNode
	 */
	public void addSubNode(MenuNode node) {
		if (subNodes == null)
			subNodes = new ArrayList();
		subNodes.add(node);
		isLeaf = false;
	}

	/**
	 * 将一个子节点从下属去掉
	 * 
	 * @param node
	 *            MenuNode
	 */
	public void removeSubNode(MenuNode node) {
		if (subNodes == null)
			subNodes = new ArrayList();
		else {
			// Removal matches by object identity, because MenuNode keeps Object.equals.
			if (subNodes.contains(node))
				subNodes.remove(node);
		}

	}

	public void removeSubNode(String strKeyValue) {
		if (subNodes == null)
			subNodes = new ArrayList();
		else {
			Iterator it = subNodes.iterator();
			while (it.hasNext()) {
				MenuNode tMenuNode = (MenuNode) it.next();
				if (tMenuNode.getKeyValue().equals(strKeyValue)) {
					// The loop must break right after removal: with the default ArrayList,
					// advancing the iterator after the list changed outside it throws
					// ConcurrentModificationException.
					removeSubNode(tMenuNode);
					break;
				}
			}
		}

	}

	public String getHrefLinkValue() {
		return HrefLinkValue;
	}

	public void setHrefLinkValue(String HrefLinkValue) {
		this.HrefLinkValue = HrefLinkValue;
		// A link marks the node as a leaf even if it already has children. A child added later
		// clears the mark again.
		isLeaf = true;
	}

	public boolean isLeaf() {
		return isLeaf;
	}

	public String getNodeName() {
		return NodeName;
	}

	public void setNodeName(String NodeName) {
		this.NodeName = NodeName;
	}

	/**
	 * Returns the live collection, so a caller's changes alter this node's children.
	 */
	public Collection getSubNodes() {
		return subNodes;
	}

	public void setSubNodes(Collection subNodes) {
		this.subNodes = subNodes;
	}

	public String getNodeEName() {
		return NodeEName;
	}

	public void setNodeEName(String NodeEName) {
		this.NodeEName = NodeEName;
	}

	public String getKeyValue() {
		return KeyValue;
	}

	public void setKeyValue(String KeyValue) {
		this.KeyValue = KeyValue;
	}
	public String toString() {
		StringBuffer strbuf = new StringBuffer();
		// Only the first line of each child's text gets the | prefix, and each child adds an extra
		// blank line after its block.
		strbuf.append("-" + NodeName + "\n");
		Iterator it = subNodes.iterator();
		while (it.hasNext()) {
			MenuNode tMenuNode = (MenuNode) it.next();
			strbuf.append("|" + tMenuNode.toString() + "\n");
		}
		return strbuf.toString();
	}
}
