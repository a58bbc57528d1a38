/*
 * Keeps Mdslot elements in a binary search tree laid out in an array, where root, children and
 * parents are array indices and index 0 is a sentinel meaning no node. Elements are never
 * discarded: getFreeElement pops an id off the freeSlots stack and grows both arrays by allocsize
 * when the stack is empty, and freeElement pushes an id back. findElement leaves prev at the
 * parent for a missing key, and insertElement links under that prev, so a lookup must come right
 * before each insert. Equal keys go to the gte side, so nodes sharing a key form a chain that
 * findElement walks, comparing home flag, region and name.
 */
package oracle.ias.cache;

class SlotTree
{
    /**
     * Indexed by element id. Slot 0 is the sentinel, and inserts and removals write through it
     * whenever a child or parent index is 0.
     */
    Element tree[];
    /**
     * Stack of free element ids, valid up to index tstack. Its length is treesize, which leaves
     * room for every id.
     */
    int[]   freeSlots;
    int     tstack;
    int     treesize;
    int     root;
    /**
     * Parent index for the next insertElement. findElement sets it on a miss and resets it to 0 on
     * a match, and insertElement resets it to 0 after linking.
     */
    int     prev;
    int     allocsize;
    
    /**
     * Creates a new SlotTree.
     */
    public SlotTree(int allocSize)
    {
        // This array holds no elements and treesize is 0, so the first getFreeElement replaces it
        // with allocsize fresh elements.
        tree = new Element[allocSize];
        allocsize = allocSize;
        tstack = -1;
        treesize = 0;
        root = 0;
        prev = 0;
    }    

    /**
     * This call finds the element in the tree. When no element matches, prev
     * is left pointing at the node under which insertElement links a new one.
     */
    Element findElement(int searchKey, Object name, 
    String region, int qual, boolean home)
    {
        Element el = null;
        Mdslot msl = null;
        int   element = root;
        
        // On an empty tree, prev 0 makes the following insertElement set the root.
        if( root == 0 )
        {
            prev = 0;
            return el;
        }
        el = tree[element];
        while( element != 0 )
        {
            // Plain descent. When element reaches 0, prev is the last node visited and the missing
            // child lies on the side the key chose.
            while( element != 0 && el.key != searchKey )
            {
                prev = element;                
                if( searchKey < el.key )
                   element = el.lt;
                else
                   element = el.gte;                   
                el = tree[element];
            }
            while( element != 0 && el.key == searchKey )
            {
                msl = el.slot;
                Object sname = msl.name;
                String quali = msl.qualifier;
                // 0x1000000 marks a home slot
                if( home == ((msl.state&0x1000000L) != 0) )
                {
                    // When either side has no region number, the qualifier strings decide.
                    // Otherwise the region numbers must match and the qualifier is not compared.
                    if( qual == 0 || msl.regionNumber == 0 )
                    {
                        if( quali.equals(region) )
                        {
                            if( sname.equals(name) )
                            {
                                prev = 0;
                                return el;
                            }
                        }
                    }
                    else if( msl.regionNumber == qual )
                    {
                        if( sname.equals(name) )
                        {
                            prev = 0;
                            return el;
                        }
                    }
                }
                // Equal keys continue down gte. If a larger key is reached here, the outer loop
                // goes back to the plain search.
                prev = element;                
                element = el.gte;
                el = tree[element];
            }
        }
        return null;
    }

    void insertElement(Element el)
    {
        Element prel;
        int   element = el.elid;
        int   key, parent;
        key = el.key;
        if( prev != 0 )
        {
           prel = tree[prev];
           // This uses the same side test as findElement: a key below prev's key goes lt,
           // otherwise gte. After a miss that child is 0, so el gets no child and the parent write
           // lands on sentinel tree[0].
           if( prel.key <= key )
           {
               el.gte = prel.gte;
               parent = el.gte;
               tree[parent].parent = element;
               prel.gte = element;
           }
           else
           {
               el.lt = prel.lt;
               parent = el.lt;
               tree[parent].parent = element;
               prel.lt = element;
           }
        }
        else
            root = element;
        el.parent = prev;
        prev = 0;
    }

    void    removeElement(int element)
    {
        int   parent, lt, gte, temp;
        Element el = tree[element];
        Element prel = tree[el.parent];
        // The root's parent is the sentinel. Pointing the sentinel's child at element lets the
        // branches below unlink it like any other child, while root moves to a child, with lt
        // preferred.
        if( el.parent == 0 )
        {
            if( el.lt == 0 )
            {
                root = el.gte;
                prel.gte = element;
            }
            else
            {
                root = el.lt;
                prel.lt = element;
            }
        }
        if( prel.lt == element )
        {
           // With both children, lt is promoted and its old gte subtree goes under the smallest
           // node of el's gte subtree. Order holds because those keys are below el's key and so
           // below every key in that subtree.
           if( el.lt != 0 )
           {
                prel.lt = el.lt;
                Element relt = tree[el.lt];
                relt.parent = el.parent;
                if( el.gte != 0 )
                {
                    gte = el.gte;
                    parent = tree[gte].lt;
                    while( parent != 0 )
                    {
                        gte = parent;
                        parent = tree[parent].lt;
                    }
                    Element tr = tree[gte];
                    tr.lt = relt.gte;
                    parent = tr.lt;
                    tree[parent].parent = gte;
                    relt.gte = el.gte;
                    parent = el.gte;
                    tree[parent].parent = el.lt;
                }
            }
            else
            {
                prel.lt = el.gte;
                gte = prel.lt;
                tree[gte].parent = el.parent;
            }
        }
        else if( prel.gte == element )
        {
            gte = el.gte;
            Element gt = tree[gte];
            // This mirrors the lt case: gte is promoted and its old lt subtree goes under the
            // largest node of el's lt subtree.
            if( el.gte != 0 )
            {
                prel.gte = el.gte;
                gt.parent = el.parent;
                if( el.lt != 0 )
                {
                    lt = tree[el.lt].gte;
                    parent = el.lt;
                    while( lt != 0 )
                    {
                        parent = lt;
                        lt = tree[lt].gte;
                    }
                    Element tr = tree[parent];
                    tr.gte = tree[el.gte].lt;
                    temp = tr.gte;
                    tree[temp].parent = parent;
                    temp = el.gte;
                    tree[temp].lt = el.lt;
                    temp = el.lt;
                    tree[temp].parent = el.gte;
                }
            }
            else
            {
                prel.gte = el.lt;
                lt = prel.gte;
                tree[lt].parent = el.parent;
            }
        }
        // Clears links that the steps above wrote into the sentinel and detaches the removed node.
        // The element keeps its id and stays in tree.
        el = tree[0];
        el.lt = el.gte = el.parent = 0;
        el = tree[element];
        el.lt = el.gte = el.parent = 0;
    }

    void    freeElement(int element)
    {
        // The Mdslot is released but stays attached to the element.
        if( tree[element].slot != null )
           tree[element].slot.free();
        tstack++;
        freeSlots[tstack] = element;
    }
    
    Element getElement(int num)
    {
        return tree[num];
    }

    Element getFreeElement()
    {
        int i,j;
        // Grows by allocsize, pushing new ids from high to low so the lowest new id ends on top.
        // Example with allocsize 4 on an empty tree: freeSlots becomes [3,2,1,0] with tstack 3,
        // the top id 0 is skipped, and element 1 is returned with tstack 1.
        if( tstack < 0 )
        {
            // I need to expand the tree
            i = treesize;
            treesize += allocsize;
            freeSlots = new int[treesize];
            Element[] temp = new Element[treesize];
            // Existing elements keep their ids. The old free stack is empty, so replacing it loses
            // nothing.
            System.arraycopy(tree, 0, temp, 0, i);
            tree = temp;
            j = i;
            tstack = allocsize-1;
            for( i = tstack; i >= 0; i-- )
            {
                tree[j] = new Element();                
                tree[j].elid = j;
                freeSlots[i] = j++;
            }
        }
        // element 0 is never handed out
        j = freeSlots[tstack];
        // Id 0 sits on top right after the first growth, and dropping it keeps the sentinel out of
        // use.
        if( j == 0 )
            tstack--;
        j = freeSlots[tstack];
        tstack--;
        return tree[j];
    }
    
    public void dumpSlots()
    {
        Element elem = null;
        Mdslot slot = null;
        System.out.println( " root = "+root+" prev = "+prev );
        for( int i = 0; i < treesize; i++ )
        {
            elem = tree[i];
            if( elem.slot == null ) continue;
            System.out.print( " id "+i+" ");
            elem.printElement();
            slot = elem.slot;
            slot.printSlot();
            System.out.println( );
        }
    }

    /**
     * Scans every element linearly rather than searching the tree, matching on instance, record
     * number and file name as well. A null qualifier, name or file name never matches.
     */
    Element getElement(Object name, String qualifier, int instanceNo, 
    int mdRecordNo, String fileName)
    {
        Element elem = null;
        Mdslot slot = null;
        for( int i = 0; i < treesize; i++ )
        {
            elem = tree[i];
            slot = elem.slot;
            if( slot != null && slot.qualifier != null && 
                slot.qualifier.equals(qualifier) )
            {
                if( slot.name != null && slot.name.equals(name) )
                {
                    if( slot.instNum == instanceNo &&
                        slot.mdRecNum == mdRecordNo )
                    {
                        if( slot.fileName != null && slot.fileName.equals(fileName) )
                            return elem;
                    }
                }
            }
        }
        return null;
    }

    void dump(int i)
    {
        Element elem = null;
        Mdslot slot = null;
        boolean isBucket = true;
        // isBucket makes the bucket header print once, before the first element whose slot has a
        // name. Nothing is traced when no slot has a name.
        for( int j = 0; j < treesize; j++ )
        {
            elem = tree[j];
            if( elem.slot == null || elem.slot.name == null ) continue;
            if( isBucket )
            {
                CacheInternal.trace("<<< Bucket "+i+" >>>");
                isBucket = false;
            }
            CacheInternal.trace( " ElementId "+j+" ");
            elem.dump();
            slot = elem.slot;
            slot.dump();
       }
    }
    
    /**
     * Lists every entry of both arrays, including unused ones, so the output grows with
     * tree.length.
     */
    public String toString() 
    {
      StringBuffer buf = new StringBuffer();
      buf.append("tstack=");
      buf.append(tstack);
      buf.append(", treesize=");
      buf.append(treesize);
      buf.append(", root=");
      buf.append(root);
      buf.append(", prev=");
      buf.append(prev);
      buf.append(", allocsize=");
      buf.append(allocsize);
      buf.append(", =");
      buf.append("");
      
      buf.append(", tree=[");
      if (tree != null)
        for (int i=0;i<tree.length;i++) {
          buf.append("#");
          buf.append(i);
          buf.append(". ");
          buf.append(tree[i]);
          buf.append("\n");
        }
      buf.append("]");

      buf.append(", freeSlots=[");
      if (freeSlots != null)
        for (int i=0;i<freeSlots.length;i++) {
          buf.append(freeSlots[i]);
          buf.append(", ");
        }
      buf.append("]");
      return buf.toString();
    }    
}
