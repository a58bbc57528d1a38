// The script library of the thin beans' pages (CaboUtils.getBICoreScriptBean).

// Posts the form f (a name or the form) with the parameters p (name: value), set in hidden
// fields put first in the form; d: another page to post to, t: another window or frame.
function submitForm(f,v,p,d,t){
 var form=(typeof f=='string')?document.forms[f]:f;
 if(!form)return false;
 for(var k in p){
  var i=null;
  for(var j=0;j<form.elements.length;j++){var e=form.elements[j];if(e.name==k&&e.type=='hidden'){i=e;break;}}
  if(!i){i=document.createElement('input');i.type='hidden';i.name=k;form.insertBefore(i,form.firstChild);}
  i.value=p[k];
 }
 if(d)form.action=d;
 if(t)form.target=t;
 form.submit();
 return false;
}

// Cell selection of a grid view: the model keeps the form, the hidden field the selection is
// posted in, and the highlight colors. A click selects a cell ("c<col>c<row>"), a row header
// ("b<row>", col -1) or a column header ("a<col>", row -1); rows and columns count from the
// first shown.
function _bi_initSelection(m,form,field,rows,cols,bean,color1,color2,effect){
 m.form=form;m.field=field;m.rows=rows;m.cols=cols;m.bean=bean;m.color=color1;m.cells=[];
}
function _bi_setSelection(m,value){
 var form=document.forms[m.form];
 if(form&&form.elements[m.field])form.elements[m.field].value=value;
}
function _bi_unselectAll(m){
 for(var i=0;i<m.cells.length;i++)m.cells[i].style.backgroundColor=m.cells[i]._bi_bg;
 m.cells=[];
 _bi_setSelection(m,'');
}
function _bi_handleMouseDown(e,m,row,col){
 _bi_unselectAll(m);
 var cell=e.target||e.srcElement;
 while(cell&&cell.tagName!='TD'&&cell.tagName!='TH')cell=cell.parentNode;
 if(cell){cell._bi_bg=cell.style.backgroundColor;cell.style.backgroundColor=m.color;m.cells.push(cell);}
 _bi_setSelection(m,row<0?'a'+col:(col<0?'b'+row:'c'+col+'c'+row));
 return false;
}
function _bi_handleMouseDrag(e,m,row,col){return true;}
function _bi_handleMouseMove(e,m){return true;}
function _bi_handleKeyUp(e,m,row,col){return true;}

// The drill menu of a grid view header or cell: its items are the drill paths, related items and
// links the metadata gives; picking one posts the context parameters with the item's.
function _bi_popup_mergeMetadata(allLabel,collapseLabel,relatedLabel,linkLabel,paths,relLabels,relParams,linkLabels,linkParams,current,currentId,collapse,collapseParams,cxt){
 var items=[];
 function add(label,params){if(label!=null&&params!=null)items.push({label:label,params:params});}
 if(collapse&&collapseParams)add(collapseLabel,collapseParams);
 if(relLabels)for(var i=0;i<relLabels.length;i++)add(relatedLabel+' '+relLabels[i],relParams[i]);
 if(linkLabels)for(var i=0;i<linkLabels.length;i++)add(linkLabels[i],linkParams[i]);
 return {items:items,context:cxt};
}
function _bi_popup_showTopMenu(e,id,md,form,partial,small){
 var old=document.getElementById(id);
 if(old)old.parentNode.removeChild(old);
 var menu=document.createElement('div');
 menu.id=id;
 menu.style.position='absolute';menu.style.background='#ffffff';menu.style.border='1px solid #000000';
 menu.style.left=(e.pageX||e.clientX)+'px';menu.style.top=(e.pageY||e.clientY)+'px';
 for(var i=0;i<md.items.length;i++){
  var a=document.createElement('a');
  a.href='#';a.style.display='block';a.appendChild(document.createTextNode(md.items[i].label));
  a.onclick=(function(item){return function(){
   var p={};
   for(var j=0;j+1<md.context.length;j+=2)p[md.context[j]]=md.context[j+1];
   for(var j=0;j+1<item.params.length;j+=2)p[item.params[j]]=item.params[j+1];
   return submitForm(form,0,p);};})(md.items[i]);
  menu.appendChild(a);
 }
 document.body.appendChild(menu);
 return false;
}

// Fills the choice c with the options names/values (arrays); the option of value sel is selected.
function populateChoice(c,names,values,sel){
 if(!c)return;
 c.options.length=0;
 if(!names)return;
 for(var i=0;i<names.length;i++){
  var o=new Option(names[i],values[i]);
  c.options[c.options.length]=o;
  if(values[i]==sel)c.selectedIndex=i;
 }
}

// The navigation choice of a grid view (block sizes, then levels) is read by the next
// previous/next event; a change needs nothing else.
function bi_navOnChange(c,first,second,count){return true;}

// The width by which the pivot label id is narrower than the widest of the labels prefix0,
// prefix1... (how far it is shifted to line up in right-to-left pages).
function bi_getPivotLabelMargin(prefix,id){
 var max=0;
 for(var i=0;;i++){var e=document.getElementById(prefix+i);if(!e)break;if(e.offsetWidth>max)max=e.offsetWidth;}
 var s=document.getElementById(id);
 return s?max-s.offsetWidth:0;
}

// The layout tool. A move takes a dimension (value: edge digit and name) to a place: before ('0')
// or after ('1') a dimension, or to an edge (its digit). A swap takes an edge with an edge or a
// dimension with a dimension (by name).
function _bi_fill(c,names,values,skip){
 c.options.length=0;
 for(var i=0;i<names.length;i++){
  if(names[i]==''||(skip!=null&&skip(values[i])))continue;
  c.options[c.options.length]=new Option(names[i],values[i]);
 }
}
function _bi_isSwap(from){
 for(var i=0;i<from.options.length;i++)if(from.options[i].value.length==1)return true;
 return false;
}
function handleOperationChange(op,swap,from,to,dimNames,dimVals,edgeNames,edgeVals,tgtDimNames,tgtDimVals,tgtEdgeNames,swpDimNames,swpEdgeNames){
 if(op.options[op.selectedIndex].value==swap){
  var names=edgeNames.concat(dimNames),values=edgeVals.concat(dimVals);
  _bi_fill(from,names,values,null);
 }
 else
  _bi_fill(from,dimNames,dimVals,null);
 handleSourceSelectionChange(from,to,tgtDimNames,tgtDimVals,tgtEdgeNames,edgeVals,swpDimNames,dimVals,swpEdgeNames);
}
function handleSourceSelectionChange(from,to,tgtDimNames,tgtDimVals,tgtEdgeNames,edgeVals,swpDimNames,dimVals,swpEdgeNames){
 if(from.selectedIndex<0)from.selectedIndex=0;
 var src=from.options.length>0?from.options[from.selectedIndex].value:'';
 if(_bi_isSwap(from)){
  if(src.length==1)_bi_fill(to,swpEdgeNames,edgeVals,function(v){return v==src;});
  else{
   var names=[],values=[];
   for(var i=0;i<dimVals.length;i++)if(dimVals[i]!=src){names.push(swpDimNames[i]);values.push(dimVals[i].substring(1));}
   _bi_fill(to,names,values,null);
  }
 }
 else{
  var name=src.substring(1);
  _bi_fill(to,tgtDimNames.concat(tgtEdgeNames),tgtDimVals.concat(edgeVals),function(v){return v.length>1&&v.substring(1)==name;});
 }
}
