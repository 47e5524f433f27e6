/*
 * Collects RelationInfo entries in insertion order in an ArrayList.
 */
package CalvaNor.Model;

import java.util.ArrayList;
import java.util.List;

public class RelationList
{
	private List relations;

    public RelationList()
    {
        this.relations = new ArrayList();
    }

    public void add(RelationInfo relationInfo)
    {
    	relations.add(relationInfo);
    }

    /**
     * Returns the live list, not a copy, so edits by the caller change this object.
     */
    public List getOrganizations()
    {
        return this.relations;
    }
}
