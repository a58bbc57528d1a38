-- Table of the file access tags' database destination/source (the tags' default names)
create table if not exists fileaccess (fileprefix varchar(256), filename varchar(256), data blob);
create table if not exists fileaccess_text (fileprefix varchar(256), filename varchar(256), data clob);
